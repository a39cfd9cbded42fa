/*
 * Callbacks a screen implements to show purchased car-wash offers, messages, retry and progress.
 */
package unnamed;

import java.util.List;

public interface ContentView {

    void showOffers(List<BeaconCarWashPurchasedProductViewModel> purchasedProducts);

    void showMessage(String message);

    void hideProgress();

    String getScreenName();

    void onRetry();
}
