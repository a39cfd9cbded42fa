/*
 * Callback contract for a card screen. It covers lifecycle and navigation events, showing and
 * hiding loading and errors, a Cipher handed over once ready, and a chosen US payment method
 * paired with a string.
 */
package unnamed;

import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;

import javax.crypto.Cipher;

public interface CardActions {
    void onStart();
    void onGone();
    void onCancel();
    void onBack();
    void onMore();
    void onRefresh();
    void onGetCard();
    void onEdit();
    void onBackPressed();
    PinRequest getCallback();
    void onSubmit();
    void onSkip();
    void onEnd();
    void onJoin();
    void onResume();

    void showLoading();

    void onCipherReady(Cipher cipher);
    void showError();

    void hideLoading();

    void onPaymentMethodSelected(USPaymentMethodEnum paymentMethodEnum, String str);
}
