package unnamed;

/**
 * A car wash back end call that the back end answered with an error code (declared nowhere in the sources;
 * written from its users: the car wash data source throws it with the answer's error text, the beacon car wash
 * repository looks the error up by its code).
 */
public class ApiException extends Exception {
    public final String code;

    public ApiException(String code) {
        super(code);
        this.code = code;
    }
}
