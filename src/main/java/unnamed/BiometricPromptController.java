package unnamed;

import javax.crypto.Cipher;

/**
 * Callback that receives the cipher.
 */
public interface BiometricPromptController {
    /**
     * Called with the cipher once it is ready.
     *
     * @param cipher The cipher object.
     * @param keyAlias The alias for the underlying key.
     * @param contactId The contact ID for the key.
     */
    void onCipherReady(Cipher cipher, String keyAlias, String contactId);

    /**
     * Called when the flow is cancelled.
     */
    void onCancel();
}
