/*
 * Declares the navigation calls the US payments flow makes, from failure dialogs and the PIN flow
 * to screen changes. It also holds a helper that fills in default arguments before calling
 * navigateWithCallback.
 */
package com.telnono.fireblade.presentation.uspayments;

import com.telnono.fireblade.presentation.navigation.BackstackPolicy;

import java.io.Serializable;

import unnamed.ScreenNavigator;
import unnamed.LoginWebViewUrl;
import unnamed.OfferDetailModel;
import unnamed.PinFlowArgs;
import unnamed.SingleArgCallback;

import kotlin.jvm.functions.Function1;

public interface PaymentNavigator extends ScreenNavigator {

    void showPaymentFailure(int type, String title, String message, String okButton, String cancelButton);

    void onCancel();

    void showHint(String hint);

    void showCode(String code);

    void onConfirm();

    void onDismiss();

    void onDone();

    void onBack();

    void onRetry();

    void close();

    void showEmptyState();

    void showDialogDetails(OfferDetailModel details);

    void onResult(int resultCode);

    void openPinFlow(PinFlowArgs args);

    void onResume();

    void showAlertDialog(LoginWebViewUrl alert);

    void showScreen(Function1<Object, ? extends Serializable> screenFactory);

    /**
     * The argument order differs from the helper below: the callback comes first and the label
     * third.
     */
    void navigateWithCallback(Function1 navigateCallback, BackstackPolicy backStack, String prefillData, boolean sendResult);

    /** The flow's calls (USPaymentsPresenter): a message, the flow's ends and its screen steps. */
    void showMessage(String message);

    void showSuccess();

    void closeScreen();

    void openScreen(String screenName);

    void showPendingPaymentMethod();

    void finishFlow();

    /**
     * Default-argument helper; each bit of the mask replaces one argument with its default.
     */
    final class PaymentNavigatorDefaults {
        /**
         * Mask bits 2, 4 and 8 default sendResult to true, backStack to REGULAR and the callback
         * to null. Bit 1 is not checked, and the label always passes through. For example,
         * processToken 10 (8 + 2) gives sendResult true, keeps the caller's backStack and passes a
         * null callback.
         */
        public static void navigateWithDefaults(PaymentNavigator navigator, String label, boolean sendResult, BackstackPolicy backStack, Function1 navigateCallback, int processToken) {
            if ((processToken & 2) != 0) {
                sendResult = true;
            }
            if ((processToken & 4) != 0) {
                backStack = BackstackPolicy.REGULAR;
            }
            if ((processToken & 8) != 0) {
                navigateCallback = null;
            }
            // The label lands in the prefillData slot.
            navigator.navigateWithCallback(navigateCallback, backStack, label, sendResult);
        }
    }
}
