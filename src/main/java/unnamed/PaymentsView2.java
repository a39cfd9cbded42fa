package unnamed;

import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;

/**
 * View contract for the payment screen, covering method selection, result display and the view's
 * lifecycle callbacks.
 */
public interface PaymentsView2 extends BaseView {
    void showPhoneNumber(String str);

    void setPaymentMethod(USPaymentMethodEnum paymentMethodEnum);

    void showSuccess();

    void showWalletOptions(StationRowItem stationRowItem);

    void showPaymentOption(UsPaymentTransactionValues usPaymentTransactionValues);

    void showWallet(StationRowItem stationRowItem);

    void showCardDetails(UsPaymentTransactionValues usPaymentTransactionValues, String str);

    void showMerchantName(String str);

    void showBanner(ShellBottomSheetViewModel shellBottomSheetViewModel);

    void showRetry();

    void showPinPrompt(String str);

    void showPaymentResult(ResponseScanData responseScanData);

    void showReceiptEmail(String str);

    void showLoadingOverlay();

    void refreshPaymentMethods();

    void showUnavailable();

    void enableSubmit();

    void showTransactionInfo(String str, String str2);

    void showDialogMessage(String str, String str2);

    void hideKeyboard();

    void showAuthorization(PaymentNotice paymentNotice);

    void showPaymentFailure(ResponseScanData responseScanData);

    void setAmountText(String str);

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

    boolean isEnrolled();

    void hideProgress();

    void disableSubmit();

    /**
     * The lifecycle hooks onStart, onRetry and onStop are driven by the host.
     */
    void onStart();

    void onRetry();

    void onStop();
}
