package unnamed;

import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;

import javax.crypto.Cipher;

/**
 * The create-PIN screen as its presenter (BiometricPaymentController) drives it: the PIN is entered,
 * then entered again to verify it, then saved and optionally stored behind a biometric prompt. The
 * profile flow (a PIN token in the request) and the payments flow track under their own names.
 */
public interface PaymentsCreatePinView {

    /** The screen's request (pin token, new PIN or change, payment method, origin), or null. */
    PinRequest readArguments();

    void setupCreatePinView();

    void setupVerifyPinView();

    void resetPinField();

    void showVerifyPinError();

    void showLoading();

    void hideLoading();

    void hideKeyboard();

    /** Hides the keyboard shortly after. */
    void focusPinFieldDelayed();

    /** The teal theme's text colour. */
    void applyVeryDarkGreyText();

    void showBiometricPrompt(Cipher cipher);

    void cancelBiometricPrompt();

    void trackProfileEnterNewPinScreen();

    void trackProfileEnterNewPinTap();

    void trackProfileVerifyNewPinScreen();

    void trackProfileUnmatchedPinsError();

    void trackPaymentsEnterNewPin(USPaymentMethodEnum paymentMethod, String paymentsSetupAreaId);

    void trackPaymentsVerifyNewPinScreen();

    void trackPaymentsSavePinTap();

    void trackPaymentsUnmatchedPinError();
}
