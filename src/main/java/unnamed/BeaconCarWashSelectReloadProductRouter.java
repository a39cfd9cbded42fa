package unnamed;

/**
 * The car wash balance flow as its reload step sees it (the flow's state machine has these steps:
 * a pass picked for reloading, a reload error, buying a new pass instead).
 */
public interface BeaconCarWashSelectReloadProductRouter {
    /** Goes on with the pass (its code) that the user picked to reload. */
    void onReloadPassSelected(String code, BeaconCarWashPurchasedProductViewModel product);

    void onReloadPassError(BeaconCarWashError error);

    /** Leaves the reload for the purchase of a new pass. */
    void onBuyNewPass();
}
