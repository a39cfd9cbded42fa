/*
 * Callbacks a purchased-product screen implements to show a replacement code, stop progress and
 * close.
 */
package unnamed;

public interface BeaconCarWashPurchasedProductView {
    void showReplacementCode(String str);

    void hideProgress();

    void dismiss();
}
