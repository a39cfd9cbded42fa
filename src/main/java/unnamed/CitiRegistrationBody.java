package unnamed;

/**
 * Written from PaymentApiClient's call (declared nowhere): a request body that the client serializes with Gson; its fields are the arguments the client passes, named as it names them.
 * The Citi registration (PaymentApiClient.registerCiti).
 */
public final class CitiRegistrationBody {
    public final String sessionId;
    public final CitiAuidRequest auid;

    public CitiRegistrationBody(String sessionId, CitiAuidRequest auid) {
        this.sessionId = sessionId;
        this.auid = auid;
    }
}
