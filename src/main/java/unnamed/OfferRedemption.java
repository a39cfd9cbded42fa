package unnamed;

/** An AIS loyalty offer's redemption (LoyaltyApi.getCardDetails): its id and code. */
public final class OfferRedemption {
    public final String redemptionId;
    public final String redemptionCode;

    public OfferRedemption(String redemptionId, String redemptionCode) {
        this.redemptionId = redemptionId;
        this.redemptionCode = redemptionCode;
    }
}
