package unnamed;

/**
 * The car wash flow as the replacement code step sees it: the product whose code is shown, back,
 * and the code marked as used (done, or handed back to the screen that started the flow).
 */
public interface BeaconCarWashReplacementCodeInteractor {
    BeaconCarWashPurchasedProductViewModel getCurrentState();

    void onBackPressed();

    /** The station the code is used at. */
    Station getCurrentResult();

    /** The replacement code could not be fetched: the flow shows its error step. */
    void handleStateError(BeaconCarWashError error);

    /** The code was marked as used: the replacement code step closes. */
    void onStop2();

    /** The location based code was marked as used: the flow returns the result. */
    void onCreateView();
}
