package unnamed;

import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;

/**
 * View contract for the payment screen, covering method selection, result display and the view's
 * lifecycle callbacks. Its implementation is PaymentsConfirmationFragment, and its members carry the
 * names and types the fragment overrides (the banners take the fragment's BannerModel; the view
 * counts as ready while the fragment is visible, and onStart/onStop are the fragment's own).
 */
public interface PaymentsConfirmationView extends BaseView {
    void showLowerFuellingLimit(String newValue);

    void setPaymentMethod(USPaymentMethodEnum paymentMethodEnum);

    void showSuccess();

    void showWalletOptions(StationRowItem stationRowItem);

    void showPaymentOption(UsPaymentTransactionValues usPaymentTransactionValues);

    void showWallet(StationRowItem stationRowItem);

    void showCardDetails(UsPaymentTransactionValues usPaymentTransactionValues, String balance);

    void showMerchantName(String str);

    void showAirmilesBanner(ShellBottomSheetViewModel shellBottomSheetViewModel);

    void showRetry();

    void showPinPrompt(String str);

    void showSuccessBanner(BannerModel bannerModel);

    void showReceiptEmail(String paymentMethod);

    void showLoadingOverlay();

    void refreshPaymentMethods();

    void showUnavailable();

    void enableSubmit();

    void showTransactionInfo(String str, String str2);

    void showDialogMessage(String str, String str2);

    void hideKeyboard();

    void showAuthorization(PaymentNotice paymentNotice);

    void showPaymentFailure(BannerModel bannerModel);

    void setAmountText(String valueSelected);

    void clearErrors();

    void resetForm();

    void showEmptyPayments();

    void dismissDialog();

    void navigateBack();

    void showCardType(UsPaymentTransactionValues usPaymentTransactionValues);

    void hideBanner();

    void showNoNetwork();

    void requestFocus();

    /**
     * The currency and merchant id are read from the view, not from the presenter.
     */
    String getCurrency();

    String getMerchantId();

    boolean isVisible();

    void hideProgress();

    void showLoadingIndicator();

    void trackAirmilesApply();

    void disableSubmit();

    /**
     * The lifecycle hooks onStart, onRetry and onStop are driven by the host.
     */
    void onStart();

    void onRetry();

    void onStop();
}
