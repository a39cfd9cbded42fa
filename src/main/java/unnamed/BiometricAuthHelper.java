package unnamed;

import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.security.identity.IdentityCredential;

import java.lang.ref.Reference;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public final class BiometricAuthHelper {

    /**
     * Receives the outcome of a biometric prompt.
     */
    public static class AuthCallback {

        public void onAuthSuccess(AuthResult authResult) {
            throw null;
        }

        public void onAuthError(int errMsgId, CharSequence errString) {
            throw null;
        }
    }

    public static final class AuthTypeReader {

        public static int getAuthType(BiometricPrompt.AuthenticationResult result) {
            return result.getAuthenticationType();
        }
    }

    /**
     * Builds platform callbacks that forward to an {@link AuthCallback}.
     */
    public static final class AuthCallbackFactory {

        public static BiometricPrompt.AuthenticationCallback createCallback(final AuthCallback callback) {
            return new BiometricPrompt.AuthenticationCallback() {
                /**
                 * Called when an unrecoverable error has been encountered.
                 *
                 * @param errorCode The integer ID for the error.
                 * @param errString A human-readable error string.
                 */
                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    callback.onAuthError(errorCode, errString);
                }

                /**
                 * Help messages are ignored.
                 *
                 * @param helpCode   An integer ID for the help message.
                 * @param helpString A human-readable help string.
                 */
                @Override
                public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                    // No-Op
                }

                /**
                 * Marks a failed attempt on the session if it is still awaiting a result.
                 */
                @Override
                public void onAuthenticationFailed() {
                    // The callback is assumed to be a CallbackBridge; any other AuthCallback fails
                    // with ClassCastException here.
                    Reference sessionRef = ((AuthSession.CallbackBridge) callback).sessionRef;
                    // Failures are recorded only while the session is alive and still awaiting a
                    // result; otherwise they are dropped.
                    if (sessionRef.get() != null &&
                        ((AuthSession) sessionRef.get()).awaitingResult) {
                        AuthSession session = (AuthSession) sessionRef.get();
                        if (session.failurePending == null) {
                            // The observable is created lazily on the first failed attempt.
                            session.failurePending = new ObservableValue<>();
                        }
                        AuthSession.updateValue(session.failurePending, Boolean.TRUE);
                    }
                }

                /**
                 * Wraps the crypto object and authentication type and passes them on.
                 *
                 * @param result An object containing authentication-related data
                 */
                @Override
                public void onAuthenticationSucceeded(
                        BiometricPrompt.AuthenticationResult result) {

                    // Stays null when the result carries no crypto object or none of the known
                    // kinds.
                    CryptoResult cryptoObject = null;

                    if (result != null) {
                        // The crypto kinds are tried in order cipher, signature, mac, then
                        // identity credential, and the first non-null one is wrapped.
                        BiometricPrompt.CryptoObject vCryptoObject = result.getCryptoObject();
                        if (vCryptoObject != null) {
                            Cipher cipher = CryptoObjectUtils.Base.getCipher(vCryptoObject);
                            if (cipher != null) {
                                cryptoObject = new CryptoResult(cipher);
                            } else {
                                Signature signature = CryptoObjectUtils.Base.getSignature(vCryptoObject);
                                if (signature != null) {
                                    cryptoObject = new CryptoResult(signature);
                                } else {
                                    Mac mac = CryptoObjectUtils.Base.getMac(vCryptoObject);
                                    if (mac != null) {
                                        cryptoObject = new CryptoResult(mac);
                                    } else if (Build.VERSION.SDK_INT >= 30) {
                                        IdentityCredential icCrypt = CryptoObjectUtils.Api30.getIdentityCredential(vCryptoObject);
                                        if (icCrypt != null) {
                                            cryptoObject = new CryptoResult(icCrypt);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // -1 is unknown (API 29 cannot report the type); 2 is biometric on older levels
                    int authType = -1;

                    int sdkInt = Build.VERSION.SDK_INT;
                    // On API 30 and up the platform reports the type; API 29 stays -1, and older
                    // levels assume biometric.
                    if (sdkInt >= 30) {
                        authType = result != null ? AuthTypeReader.getAuthType(result) : -1;
                    } else if (sdkInt != 29) {
                        authType = 2;
                    }

                    AuthResult authResult = new AuthResult(cryptoObject, authType);

                    // The success callback always runs, even when no crypto object or type could
                    // be read.
                    callback.onAuthSuccess(authResult);
                }
            };
        }

    }

    public final AuthCallback callbackListener;

    public SessionWrapper promptHelper;

    public BiometricPrompt.AuthenticationCallback authCallback;

    /**
     * The session bridge becomes the listener that every platform callback forwards to.
     */
    public BiometricAuthHelper(AuthSession.CallbackBridge session) {
        this.callbackListener = session;
    }
}
