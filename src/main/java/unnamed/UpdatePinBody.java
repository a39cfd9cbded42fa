package unnamed;

/**
 * Written from PaymentApiClient's call (declared nowhere): a request body that the client serializes with Gson; its fields are the arguments the client passes, named as it names them.
 */
public final class UpdatePinBody {
    public final String pinToken;
    public final String pin;

    public UpdatePinBody(String pinToken, String pin) {
        this.pinToken = pinToken;
        this.pin = pin;
    }
}
