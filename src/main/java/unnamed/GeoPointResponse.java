package unnamed;

/**
 * One offer's balance in the member balances answer (OfferDetailsResponse.balances), written from
 * RewardsPlaybackController.setListener's reads, which hand the four values on as RewardsBalance's
 * redeemable, total and unredeemable rewards and offer key.
 */
public final class GeoPointResponse {
    public final double amount;
    public final double minimumAmount;
    public final double discount;
    public final String label;

    public GeoPointResponse(double amount, double minimumAmount, double discount, String label) {
        this.amount = amount;
        this.minimumAmount = minimumAmount;
        this.discount = discount;
        this.label = label;
    }
}
