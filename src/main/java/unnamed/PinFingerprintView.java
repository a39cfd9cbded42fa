package unnamed;

import com.telnono.fireblade.presentation.payments.pin.fingerprint.PromptFunctionality;

/**
 * Payment Pin Fingerprint View contract
 */
public interface PinFingerprintView {

    void showFingerprintSetup();

    void showFingerprintPrompt(PromptFunctionality functionality);

    void dismissDialog();

    void showLoading();

    void hideProgress();

    void showError();

    void navigateToHome();

    /**
     * Lets the presenter choose between fingerprint and PIN entry.
     */
    boolean isFingerprintAvailable();

    void setFingerprintEnabled(boolean isFingerprintEnabled);

    void close();

    CardSelection getCardSelection();

    boolean isValidPin(String transactionCode);

    void onPinAccepted();

    void showPinError();

    String getPinText();

    void hideKeyboard();

    void navigateBack();

    /**
     * Builds the request for the given transaction id.
     */
    AnalyticsParam<String, String> buildPinRequest(String transactionId);

    void clearInput();

    String formatPin(String format);

    void showRetryLimit();

    void enableFingerprint();

    void showSuccess();

    void resetAttempts();
}
