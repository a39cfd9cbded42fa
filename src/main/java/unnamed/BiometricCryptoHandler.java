package unnamed;

import androidx.fragment.app.FragmentActivity;
import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.shell.sitibv.motorist.america.R;

import javax.crypto.Cipher;

public final class BiometricCryptoHandler implements BiometricPromptController {
    public final BiometricPromptCallback listener;
    public final FragmentActivity activity;
    public final BiometricExecutor executor;

    public BiometricCryptoHandler(BiometricPromptCallback listener, FragmentActivity hostContext, BiometricExecutor executor) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(hostContext, "activity");
        this.listener = listener;
        this.activity = hostContext;
        this.executor = executor;
    }

    @Override
    public final void onCancel() {
        FragmentActivity activity = this.activity;
        // Does nothing when no fragment with this tag is attached.
        Fragment fragmentFindFragmentByTag = activity.getSupportFragmentManager().findFragmentByTag("FingerprintHelperFragment");
        if (fragmentFindFragmentByTag != null) {
            ActivityFragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            BackStackRecord backStackRecord = new BackStackRecord(supportFragmentManager);
            backStackRecord.k(fragmentFindFragmentByTag);
            backStackRecord.h(true);
        }
    }

    @Override
    public final void onCipherReady(Cipher cipher, String title, String negativeButton) {
        Intrinsics.checkNotNullParameter(cipher, "cipher");
        final BiometricCryptoHandler biometricCryptoHandler = this;
        AuthenticationFailureReason authenticationFailureReason = new AuthenticationFailureReason() {
            @Override
            public final void onAuthenticationError(int errorCode, CharSequence errString) {
                Intrinsics.checkNotNullParameter(errString, "errString");
                biometricCryptoHandler.listener.onError(errorCode, errString);
            }

            @Override
            public final void onAuthenticationCancelled() {
                biometricCryptoHandler.listener.onCancelled();
            }

            @Override
            public final void onAuthenticationSucceeded(AuthResult result) {
                Intrinsics.checkNotNullParameter(result, "result");
                BiometricCryptoHandler biometricCryptoHandler2 = biometricCryptoHandler;
                CryptoResult cryptoResult = result.cryptoObject;
                Cipher cipher2;
                UnitValue unitValue;
                // A success without a cipher is reported to the listener as a cancellation, so the
                // caller always gets exactly one outcome.
                if (cryptoResult != null && (cipher2 = (Cipher) cryptoResult.cipher) != null) {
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
        // Both the host and the executor are required before any prompt state is touched.
        if (activity == null) {
            throw new IllegalArgumentException("FragmentActivity must not be null.");
        }
        BiometricExecutor executor = this.executor;
        if (executor == null) {
            throw new IllegalArgumentException("Executor must not be null.");
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // The executor and callback are stored in the activity-scoped view model so the prompt
        // fragment can reach them.
        BiometricPromptState promptState = new ViewModelProvider(activity).get(BiometricPromptState.class);
        promptState.executor = executor;
        promptState.callback = authenticationFailureReason;
        String cancelText = activity.getString(R.string.profile_details_bio_cancel);
        // The title must be non-empty and the cancel text resolved from resources must be
        // non-empty, otherwise the prompt is not built.
        if (TextUtils.isEmpty(title)) {
            throw new IllegalArgumentException("Title must be set and non-empty.");
        }
        int resultSuccess = 0;
        if (!AuthenticatorChecks.isSupportedCombination(0)) {
            throw new IllegalArgumentException("Authenticator combination is unsupported on API "
                    + Build.VERSION.SDK_INT + ": " + String.valueOf(0));
        }
        if (TextUtils.isEmpty(cancelText)) {
            throw new IllegalArgumentException("Negative text must be set and non-empty.");
        }
        TextUtils.isEmpty(cancelText);
        PromptDetails promptDetails = new PromptDetails(title, negativeButton, cancelText);
        CryptoResult cryptoObject = new CryptoResult(cipher);
        if ((0xf & 0xff) == 255) {
            throw new IllegalArgumentException("Crypto-based authentication is not supported for Class 2 (Weak) biometrics.");
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // Before API 30, crypto-based prompts cannot allow the device credential, so such a
        // combination is rejected here.
        if (sdkInt < 30 && AuthenticatorChecks.allowsDeviceCredential(15)) {
            throw new IllegalArgumentException("Crypto-based authentication is not supported for device credential prior to API 30.");
        }
        // Nothing is shown once the fragment manager reports state already saved; fragment
        // transactions then are not allowed.
        if (fragmentManager != null && !fragmentManager.M()) {
            BiometricPromptFragment promptFragment = (BiometricPromptFragment) fragmentManager.findFragmentByTag("androidx.biometric.BiometricFragment");
            // The prompt fragment is created and added only once and is reused by tag; pending
            // transactions are executed so it is attached before use.
            if (promptFragment == null) {
                promptFragment = new BiometricPromptFragment();
                BackStackRecord backStackRecord = new BackStackRecord(fragmentManager);
                backStackRecord.doAddOp(0, promptFragment, "androidx.biometric.BiometricFragment", 1);
                backStackRecord.h(true);
                fragmentManager.y(true);
                fragmentManager.D();
            }
            FragmentActivity host = promptFragment.getHostActivity();
            // The prompt state is filled in only when the fragment has a host activity.
            if (host != null) {
                BiometricPromptState fragmentState = promptFragment.state;
                fragmentState.promptDetails = promptDetails;
                fragmentState.cryptoObject = cryptoObject;
                if (promptFragment.isManagingDeviceCredentialButton()) {
                    promptFragment.state.negativeTextOverride = promptFragment.resolveString(R.string.confirm_device_credential_password);
                } else {
                    promptFragment.state.negativeTextOverride = null;
                }
                if (promptFragment.isManagingDeviceCredentialButton()) {
                    BiometricSupport.ContextProvider contextProvider;
                    BiometricSupport support = new BiometricSupport(contextProvider = new BiometricSupport.ContextProvider(host));
                    int errorCode;
                    if (sdkInt < 30) {
                        if (!AuthenticatorChecks.isSupportedCombination(255)) {
                            errorCode = -2;
                        } else {
                            Context context = contextProvider.context;
                            KeyguardManager manager = KeyguardChecks.getKeyguardManager(context);
                            errorCode = 12;
                            if (manager != null) {
                                if (AuthenticatorChecks.allowsDeviceCredential(255)) {
                                    KeyguardManager manager1 = KeyguardChecks.getKeyguardManager(context);
                                    errorCode = !(manager1 == null ? false : KeyguardChecks.isDeviceSecure(manager1)) ? 11 : resultSuccess;
                                } else if (sdkInt == 29) {
                                    BiometricManager platformManager = support.biometricManager;
                                    if (platformManager == null) {
                                        errorCode = 1;
                                    } else {
                                        errorCode = BiometricSupport.Api29Checks.canAuthenticate(platformManager);
                                    }
                                } else if (sdkInt != 28) {
                                    errorCode = support.canAuthenticateLegacy();
                                } else if ((context != null && context.getPackageManager() != null
                                        && PackageChecks.hasFingerprintFeature(context.getPackageManager()) ? 1 : 0) != 0) {
                                    KeyguardManager manager1 = KeyguardChecks.getKeyguardManager(context);
                                    errorCode = (manager1 == null ? true : !KeyguardChecks.isDeviceSecure(manager1)) ? support.canAuthenticateLegacy() : support.canAuthenticateLegacy() != 0 ? -1 : resultSuccess;
                                }
                            }
                        }
                    } else {
                        BiometricManager platformManager = support.biometricManager;
                        if (platformManager != null) {
                            errorCode = ((BiometricSupport.Api30Checks) null).canAuthenticate(platformManager, 255);
                        } else {
                            errorCode = 1;
                        }
                    }
                    // A non-zero result means biometric authentication cannot run here, so the
                    // device-credential screen is opened instead of the prompt.
                    if (errorCode != 0) {
                        promptFragment.state.awaitingResult = true;
                        promptFragment.launchConfirmCredentialActivity();
                        return;
                    }
                }
                if (promptFragment.state.delayingPrompt) {
                    // When the state asks to delay, the prompt is shown after 600 ms rather than
                    // at once.
                    promptFragment.handler.postDelayed(new BiometricPromptFragment.ShowPromptTask(promptFragment), 600L);
                } else {
                    promptFragment.showPrompt();
                }
            }
        }
    }
}
