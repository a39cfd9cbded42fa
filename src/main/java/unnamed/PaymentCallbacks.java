/*
 * Callbacks a payment screen exposes: messages, progress, dismissal, title and back navigation.
 */
package unnamed;

public interface PaymentCallbacks {
    void showMessage(String str, BeaconCarWashError beaconCarWashError);

    void hideProgress();

    void dismiss4();

    String getTitle2();

    void onBackPressed();
}
