/*
 * Runs an AndroidX biometric prompt bound to a cipher and reports the outcome to a callback.
 * onCipherReady builds the prompt and an authentication callback. A success hands the
 * authenticated cipher to the listener, errors pass their code and message through, and a success
 * without a cipher is reported as a cancel. onCancel removes a helper fragment found by its tag.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.Fragment;

import com.shell.sitibv.motorist.america.R;

import java.util.concurrent.Executor;

import javax.crypto.Cipher;
import kotlin.jvm.internal.Intrinsics;

public final class BiometricCryptoHandler implements BiometricPromptController {
    public final BiometricPromptCallback listener;
    public final FragmentActivity activity;
    public final Executor executor;

    public BiometricCryptoHandler(BiometricPromptCallback listener, FragmentActivity hostContext, Executor executor) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(hostContext, "activity");
        this.listener = listener;
        this.activity = hostContext;
        this.executor = executor;
    }

    @Override
    public final void onCancel() {
        FragmentActivity activity = this.activity;
        // Nothing happens when no fragment carries this tag. commitAllowingStateLoss lets the
        // removal go through even after the activity has saved its state.
        Fragment fragmentFindFragmentByTag = activity.getSupportFragmentManager().findFragmentByTag("FingerprintHelperFragment");
        if (fragmentFindFragmentByTag != null) {
            activity.getSupportFragmentManager().beginTransaction().remove(fragmentFindFragmentByTag).commitAllowingStateLoss();
        }
    }

    @Override
    public final void onCipherReady(Cipher cipher, String title, String negativeButton) {
        Intrinsics.checkNotNullParameter(cipher, "cipher");
        final BiometricCryptoHandler biometricCryptoHandler = this;
        // Only error and success are overridden, so a single unrecognized attempt
        // (onAuthenticationFailed) reaches the listener as nothing while the prompt stays open for
        // another try.
        BiometricPrompt.AuthenticationCallback authenticationFailureReason = new BiometricPrompt.AuthenticationCallback() {
            @Override
            public final void onAuthenticationError(int errorCode, CharSequence errString) {
                Intrinsics.checkNotNullParameter(errString, "errString");
                biometricCryptoHandler.listener.onError(errorCode, errString);
            }

            @Override
            public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                Intrinsics.checkNotNullParameter(result, "result");
                BiometricCryptoHandler biometricCryptoHandler2 = biometricCryptoHandler;
                BiometricPrompt.CryptoObject cryptoResult = result.getCryptoObject();
                Cipher cipher2;
                UnitValue unitValue;
                // The cipher comes back inside the result's CryptoObject. When that object or its
                // cipher is missing, unitValue stays null and the listener gets onCancelled
                // instead of onCipherReady.
                if (cryptoResult != null && (cipher2 = cryptoResult.getCipher()) != null) {
                    biometricCryptoHandler2.listener.onCipherReady(cipher2);
                    unitValue = UnitValue.INSTANCE;
                } else {
                    unitValue = null;
                }
                if (unitValue == null) {
                    biometricCryptoHandler2.listener.onCancelled();
                }
            }
        };
        FragmentActivity activity = this.activity;
        // These checks run before the prompt is built. They throw IllegalArgumentException for a
        // missing activity or executor, an empty title, or an empty cancel label from resources.
        if (activity == null) {
            throw new IllegalArgumentException("FragmentActivity must not be null.");
        }
        Executor executor = this.executor;
        if (executor == null) {
            throw new IllegalArgumentException("Executor must not be null.");
        }
        String cancelText = activity.getString(R.string.profile_details_bio_cancel);
        if (TextUtils.isEmpty(title)) {
            throw new IllegalArgumentException("Title must be set and non-empty.");
        }
        if (TextUtils.isEmpty(cancelText)) {
            throw new IllegalArgumentException("Negative text must be set and non-empty.");
        }
        // The title argument becomes the prompt title and the negativeButton argument is shown as
        // the subtitle, while the button label is the resource string. Wrapping the cipher in a
        // CryptoObject ties its use to this authentication.
        new BiometricPrompt(activity, executor, authenticationFailureReason).authenticate(new BiometricPrompt.PromptInfo.Builder()
                .setTitle(title).setSubtitle(negativeButton).setNegativeButtonText(cancelText).build(), new BiometricPrompt.CryptoObject(cipher));
    }
}
