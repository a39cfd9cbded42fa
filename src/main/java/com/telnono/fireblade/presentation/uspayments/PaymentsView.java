/*
 * Declares the view side of the US payments flow: screen commands (errors, confirmations, PIN
 * prompts, lists, progress), getters and setters for form and flow state, and navigation. The
 * nested defaults class fills in omitted arguments by bit mask before calling submitPayment,
 * showConfirmation or navigateTo. PaymentResultHandler passes the presenter to those helpers as a
 * PaymentsView, so they drive the presenter directly.
 */
package com.telnono.fireblade.presentation.uspayments;

import com.telnono.fireblade.domain.model.fuelrewards.FuelRewardsTier;
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;
import com.telnono.fireblade.presentation.navigation.BackstackPolicy;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.Location2;
import unnamed.CarWashSubscriptionPaymentMethodData;
import unnamed.LoadListener;
import unnamed.LoginWebViewUrl;
import unnamed.OfferDetailModel;
import unnamed.PaymentErrorData;
import unnamed.PaymentMeta;
import unnamed.PaymentMethodAttachmentWithWidgetParams;
import unnamed.PaymentMethodDto;
import unnamed.PaymentRequestData;
import unnamed.PaymentResultData;
import unnamed.PaymentSession;
import unnamed.Receipt;
import unnamed.ResultSupplier;
import unnamed.ResultWrapper;
import unnamed.Station;
import unnamed.UnitValue;
import unnamed.USPaymentMethodViewModel;
import unnamed.USPaymentsCarWashViewModel;

public interface PaymentsView {

    void updatePaymentMethodLabel(USPaymentMethodViewModel paymentMethod, String label);

    void close();

    boolean isRewardsEnabled();

    void showError(int type, String title, String message, String okButton, String cancelButton);

    void setStepIndex(int stepIndex);

    /**
     * NavigateBackAction calls this with false and REGULAR.
     */
    void navigateBack(boolean showSnackPrompt, BackstackPolicy backstackPolicy);

    /**
     * Reached through showDefaultConfirmation, which always passes a null name.
     */
    void showConfirmation(String paymentMethodName, String stationId, boolean saveCard);

    void showProgress();

    void dismissDialog();

    void showLoading();

    void onPaymentResult(PaymentResultData paymentResultData, PaymentErrorData errorData);

    void showFuelRewards(double latitude, double longitude, FuelRewardsTier type);

    /**
     * stationId says which station's pumps to list.
     */
    void showPumpList(ResultWrapper<?> result, String stationId);

    void onAction(ResultSupplier<UnitValue> action);

    /**
     * navigateWithDefaults fills these three arguments, passing its saveName as the second.
     */
    void navigateTo(BackstackPolicy backstackPolicy, boolean needsLocation,
                    USPaymentMethodViewModel currentCard);

    void showRecentPayments(Receipt receipt);

    void onMethodSelected(Station item);

    void setPageIndex(int index);

    boolean isLoading();

    List<Station> getCards();

    void setLimit(Double limit);

    void setPumpId(Integer pumpId);

    String getCardName(USPaymentMethodViewModel card);

    void setPaymentRequestData(PaymentRequestData requestData);

    void refresh();

    void setCardNumber(String cardNumber);

    void updateCard(USPaymentMethodViewModel card, PaymentMethodAttachmentWithWidgetParams update);

    USPaymentsCarWashViewModel getCurrentTransaction();

    int getStepIndex();

    int getRetryCount();

    USPaymentsMode getPaymentsMode();

    void setRequestCode(Integer paymentRequestCode);

    USPaymentsFRSavingsBalance getSavingsBalance();

    /**
     * Opens the PIN prompt for the given transaction, tied to a station.
     */
    void showPinPrompt(String transactionId, String stationId);

    void showRecentPaymentList(Receipt receipt);

    void setLoadingVisible(boolean isLoading);

    void setBalanceAmount(Double amount);

    void showEmpty();

    void removeCard(USPaymentMethodViewModel card);

    void setProductSelection(CarWashSubscriptionPaymentMethodData product);

    void done();

    void saveCard(USPaymentMethodViewModel card);

    void setTabIndex(int tabIndex);

    void setSaveEnabled(boolean isEnabled);

    void showAddressDialog(String oldAddress, String address1, String address2);

    void setSubmitEnabled(boolean enabled);

    CarWashSubscriptionPaymentMethodData getProduct();

    void setPaymentOptions(List<PaymentMethodDto> paymentOptions);

    Double getAmount();

    void showOrderDetails(String orderId, String stationId);

    void selectPaymentMethod(PaymentMethodDto paymentMethod, String stationId);

    void setOnSelect(ResultSupplier<UnitValue> resultSupplier);

    /**
     * PaymentResultHandler sets this to false in the outdoor or indoor flow instead of navigating.
     */
    void setReceiptRequired(boolean isReceiptRequired);

    void selectCard(USPaymentMethodViewModel card);

    void setSavingsBalance(USPaymentsFRSavingsBalance savingsBalance);

    void setEnabled(boolean enabled);

    boolean hasPendingChanges();

    Double getTotal();

    void dismissKeyboard();

    boolean isPaymentEnabled();

    void setTotal(Double total);

    Double getBalance();

    List<USPaymentsCarWashViewModel> getTransactionList();

    void showCardOptions(USPaymentMethodViewModel paymentOption);

    void clearState();

    boolean isCompleted();

    void showTiers(ArrayList fuelRewards);

    void setEmail(String email);

    void setCaption(String caption, boolean visible);

    void showOtpVerification(String sessionId, String channelId, String channelMode);

    void requestPermission(Function0<Unit> callback);

    /**
     * submitPaymentWithDefaults can null any of these four arguments by mask.
     */
    void submitPayment(PaymentMeta paymentMeta, String cardName, String cardNumber, String email);

    void showNoCards();

    void setDialogVisible(boolean visible);

    Integer getRequestCode();

    OriginFlow getOriginFlow();

    void showSuccess();

    Station getSelectedMethod();

    void showDetails(OfferDetailModel details);

    void navigateWithPolicy(boolean options, BackstackPolicy backstackPolicy);

    void showAlert(LoginWebViewUrl alert);

    boolean isPinRequired();

    void showHint(String hint);

    void dismiss();

    void setDoneVisible(boolean isDoneVisible);

    void loadRewards(String locationId, boolean forceRefresh);

    void loadStations();

    void showTransaction(USPaymentsCarWashViewModel transaction);

    Location2 getCardInfo();

    void showSolidBar();

    PaymentSession getPaymentSession();

    void finishFlow();

    void showMessage(String message);

    List<PaymentMethodDto> getPaymentOptions();

    USPaymentMethodViewModel getCurrentCard();

    void refreshConfig();

    Integer getMaxPumps();

    void resetForm();

    USPaymentsPumpError getPumpError();

    boolean isSamsungPayAvailable();

    /**
     * Default-argument helpers; each bit of the mask replaces one argument with its default.
     */
    final class PaymentsViewDefaults {

        /**
         * Bits 1, 2, 4 and 16 null out paymentMeta, cardName, cardNumber and email. Bit 8 is not
         * read, and newCC is never forwarded. For example, processToken 0x12 (2 + 16) sends
         * paymentMeta and cardNumber with a null cardName and a null email.
         */
        public static void submitPaymentWithDefaults(PaymentsView view, PaymentMeta paymentMeta, String cardName, String cardNumber, boolean newCC, String email, int processToken) {
            view.submitPayment((processToken & 1) != 0 ? null : paymentMeta, (processToken & 2) != 0 ? null : cardName,
                    (processToken & 4) != 0 ? null : cardNumber, (processToken & 0x10) != 0 ? null : email);
        }

        /**
         * Only bit 2 is read, and it forces saveCard to false. fuelType and receiptRequired are
         * dropped, the name is always null, and nozzleIndex goes in as the station id. With
         * processToken 19 (16 + 2 + 1), saveCard is false whatever was passed.
         */
        public static void showDefaultConfirmation(PaymentsView view, boolean saveCard, USPaymentMethodEnum fuelType, String nozzleIndex, boolean receiptRequired, int processToken) {
            view.showConfirmation(null, nozzleIndex, (processToken & 2) != 0 ? false : saveCard);
        }

        /**
         * Bits 1, 2 and 4 default the back stack policy to REGULAR, saveName to false and
         * navigateCallback to null. With processToken 6, as PaymentResultHandler uses it, a
         * CLEAR_BACKSTACK policy survives while saveName becomes false and navigateCallback null.
         */
        public static void navigateWithDefaults(
                PaymentsView view,
                BackstackPolicy backstackOption,
                boolean saveName, USPaymentMethodViewModel navigateCallback, int processToken) {
            if ((processToken & 1) != 0) {
                backstackOption = BackstackPolicy.REGULAR;
            }
            if ((processToken & 2) != 0) {
                saveName = false;
            }
            if ((processToken & 4) != 0) {
                navigateCallback = null;
            }
            view.navigateTo(backstackOption, saveName, navigateCallback);
        }

    }

    /**
     * Shows the error screen for a payments error code (a locked PIN opens the PIN flow);
     * closeOnBack closes the flow on back.
     */
    void showPaymentFailureCode(String paymentsErrorCode, boolean closeOnBack);

    /** Hands the PayPal token to the flow; the listener answers with the PayPal data. */
    void showSnack(LoadListener listener, String authorization);

    /** Opens the start of fuelling for an authorized pump. */
    void showStartFueling(String transactionId, String pumpId);

    /**
     * The confirmation's calls that USPaymentsPresenter overrides: marks the flow as coming back to
     * the confirmation (its awaiting-pump flag), opens a page, the car wash choice and Samsung Pay
     * for an amount.
     */
    void hideKeyboard();

    void showToast(String url);

    void showSelectCarWash();

    void processCover(String amount);

    /** Hands the chosen payment method to the flow's host, which answers with it (its view's showPaymentMethodMessage). */
    void refreshPaymentMethod(USPaymentMethodViewModel paymentMethod);
}
