/*
 * Contract for a payment PIN screen with fingerprint support. It shows setup, prompts, progress,
 * errors and dialogs, and prepares encrypt or decrypt ciphers, reporting success as a boolean. It
 * also reads, formats and clears PIN input, and builds a string pair from a transaction id.
 */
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

    void showFingerprintButton();

    boolean prepareEncryptCipher();

    void showResetPinDialog(boolean useTealButton);

    void close();

    CardSelection getCardSelection();

    boolean prepareDecryptCipher(String encryptionIv);

    void onPinAccepted();

    void showPinError();

    String getPinText();

    void hideKeyboard();

    void clickLink();

    kotlin.Pair<String, String> buildPinRequest(String transactionId);

    void clearInput();

    String formatPin(String format);

    void showRetryLimit();

    void enableFingerprint();

    void showSuccess();

    void resetAttempts();
}
