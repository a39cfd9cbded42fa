package unnamed;

/**
 * A payments store's position (UsPaymentsStoreDetails.geoLocation). Written from its callers:
 * PaymentApiClient.getStoreDetails makes it of the answer's latitude and longitude, and
 * DomainMappers.toOrderModel reads the two back.
 */
public final class StoreGeoLocation {
    public final double latitude;
    public final double longitude;

    public StoreGeoLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
