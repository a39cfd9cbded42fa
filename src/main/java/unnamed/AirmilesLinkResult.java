package unnamed;

/**
 * The home tab's Air Miles sync answer (AirmilesLinkUseCase): the user's AIS profile, whether the Air Miles
 * account linked there is another than the one held here, and whether the one held here was unlinked there
 * (either way the local one is cleared). Declared nowhere: written from its constructor call and its reader
 * (LoyaltyCallback).
 */
public final class AirmilesLinkResult {
    public final DiscountInfo discountInfo;
    public final boolean differentAccounts;
    public final boolean unlinked;

    public AirmilesLinkResult(DiscountInfo discountInfo, boolean differentAccounts, boolean unlinked) {
        this.discountInfo = discountInfo;
        this.differentAccounts = differentAccounts;
        this.unlinked = unlinked;
    }
}
