package unnamed;

/**
 * What the QR step's loyalty lookup asks for (written from PaymentPresenter, its caller): the
 * station near a location (the current one when none is given) with its amenities. The last
 * constructor argument is the defaults mask of the caller's call, bit 0 for the location.
 */
public final class LoyaltyParams {
    public final Location2 location;
    public final boolean withAmenities;

    public LoyaltyParams(Location2 location, boolean withAmenities, int defaults) {
        this.location = (defaults & 1) != 0 ? null : location;
        this.withAmenities = withAmenities;
    }
}
