/*
 * Declares primary, secondary and back actions, a host view model, station state and error
 * display.
 */
package unnamed;

public interface ReplacementCodeData {
    void onPrimaryAction();

    void onSecondaryAction();

    BeaconCarWashPurchasedProductViewModel getHost();

    Station getState();

    void onBackPressed();

    void showError(BeaconCarWashError beaconCarWashError);
}
