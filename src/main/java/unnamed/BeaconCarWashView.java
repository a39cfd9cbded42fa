/*
 * Contract the car-wash screen implements so presentation code can drive it. Through it, that code
 * toggles loading, error, empty, retry, timer, map, warning and confirmation states, controls
 * input and buttons, and hands off to navigation, dialogs or payment.
 */
package unnamed;

import com.telnono.fireblade.presentation.beaconcarwash.flows.BeaconCarWashNavigationState;

public interface BeaconCarWashView {
    void clearInput();

    void disableButton();

    void dismiss();

    void dismissDialog();

    void enableButton();

    void finish();

    void hideConfirmation();

    void hideEmpty();

    void hideError();

    void hideLoading();

    void hideMap();

    void hideProgress();

    void hideRetry();

    void hideTimer();

    void hideWarning();

    void navigateTo(BeaconCarWashNavigationState navigationState);

    void onBackPressed();

    /**
     * Hands the station and the purchased product together to the payment flow.
     */
    void openPaymentFlow(Station station, BeaconCarWashPurchasedProductViewModel purchasedProduct);

    void refresh();

    void reset();

    void setSwitchEnabled(boolean enabled);

    void showConfirmation();

    void showDetails();

    void showDialog();

    void showEmpty();

    void showError();

    void showHint();

    void showKeyboard();

    void showLoading();

    void showMap();

    /**
     * Takes a BeaconCarWashError rather than a navigation state; navigateTo is the method that
     * takes a BeaconCarWashNavigationState.
     */
    void showNavigationState(BeaconCarWashError error);

    void showPaymentOptions(Receipt receipt);

    void showRetry();

    void showSuccess();

    void showSummary();

    void showTimer();

    void showWarning();

    void showWelcome();
}
