package unnamed;

/**
 * Written from PaymentApiClient's call (declared nowhere): a request body that the client serializes with Gson; its fields are the arguments the client passes, named as it names them.
 */
public final class CreatePinBody {
    public final String pin;

    public CreatePinBody(String pin) {
        this.pin = pin;
    }
}
