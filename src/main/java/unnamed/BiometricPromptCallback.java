/*
 * Reports a biometric prompt's outcome: cancelled, error, or ready Cipher.
 */
package unnamed;

import javax.crypto.Cipher;

public interface BiometricPromptCallback {
  void onCancelled();

  void onError(int errorCode, CharSequence errorMessage);

  void onCipherReady(Cipher cipher);
}
