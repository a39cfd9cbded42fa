package unnamed;

/**
 * The replacement code that the car wash back end issued (declared nowhere in the sources; written from its
 * users: the car wash data source builds it from the answer's code, the beacon car wash repository reads it).
 */
public final class ReplacementCode {
    public final String code;

    public ReplacementCode(String code) {
        this.code = code;
    }
}
