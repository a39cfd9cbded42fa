package unnamed;

/**
 * Written from PaymentApiClient's call (declared nowhere): a request body that the client serializes with Gson; its fields are the arguments the client passes, named as it names them.
 * The OCM event's position (PaymentApiClient.updateLocation).
 */
public final class OpenAppTriggerParams {
    public final double latitude;
    public final double longitude;

    public OpenAppTriggerParams(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
