/*
 * Holds the state of one biometric prompt and publishes its outcome through LiveData that a UI
 * layer can observe. The nested callback and negative-button listener reach the session only
 * through WeakReferences, so they do nothing once it has been collected. Each publishing method
 * creates its LiveData on first use and hands the value to setValueOnMainThread, which sets it
 * directly on the main thread and posts it from any other thread. The mIsAuthenticating and
 * mIsCanceled flags decide which callback results get published.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class AuthSession extends BaseViewModel {
    /**
     * Created on demand by the success callback, so it stays null until the first result arrives.
     */
    public MutableLiveData<AuthResult> authenticationResult;
    public MutableLiveData<TextKey> authenticationError;
    public BiometricPromptWrapper biometricPrompt;
    public Executor executor;
    public CryptoWrapper mCryptoHelper;
    public MutableLiveData<CharSequence> mErrorText;
    /**
     * Must be true for either callback to publish anything; results that arrive while it is false
     * are dropped.
     */
    public boolean mIsAuthenticating;
    /**
     * When true, errors are dropped but a success is still published.
     */
    public boolean mIsCanceled;
    public boolean mIsFingerprintHandled;
    public boolean mIsPromptShowing;
    public boolean mIsAwaitingResult;
    public PromptInfo mPromptInfo;
    public MutableLiveData<Boolean> negativeButtonClicked;
    public MutableLiveData<CharSequence> mHelpMessage;
    public MutableLiveData<Boolean> mFingerprintHandledState;
    public MutableLiveData<Boolean> mDismissState;
    public MutableLiveData<Integer> dialogState;
    public CancellationSignalProvider cancellationSignalProvider;
    public NegativeButtonListener negativeButtonListener;
    public CharSequence promptInfo;
    public BiometricAuthHelper mCancellationSignal;
    public int mBiometricManagerType = 0;
    public boolean isHandlingConfirmation = true;
    public int mLastState = 0;

    /**
     * Forwards helper callbacks into the session; each call reads the weak reference again and
     * returns silently if the session is gone.
     */
    public static final class AuthenticationCallback extends BiometricAuthHelper.AuthCallback {
        public final WeakReference<AuthSession> mViewModelRef;

        public AuthenticationCallback(AuthSession authSession) {
            this.mViewModelRef = new WeakReference<>(authSession);
        }

        @Override // unnamed.BiometricAuthHelper.AuthCallback
        public final void onAuthError(int i, CharSequence charSequence) {
            if (this.mViewModelRef.get() == null || this.mViewModelRef.get().mIsCanceled || !this.mViewModelRef.get().mIsAuthenticating) {
                return;
            }
            this.mViewModelRef.get().setError(new TextKey(i, charSequence));
        }

        @Override // unnamed.BiometricAuthHelper.AuthCallback
        public final void onAuthSuccess(AuthResult authResult) {
            if (this.mViewModelRef.get() == null || !this.mViewModelRef.get().mIsAuthenticating) {
                return;
            }
            // An unknown authentication type is derived from the allowed authenticators
            if (authResult.authenticationType == -1) {
                int allowedAuthenticators = this.mViewModelRef.get().getAllowedAuthenticators();
                // Example: with no prompt info getAllowedAuthenticators returns 0, and 0 & 0x7fff
                // is 0, so the type stays -1; type 2 needs non-zero low 15 bits and no device
                // credential allowed.
                authResult = new AuthResult(authResult.cryptoObject, ((allowedAuthenticators & 0x7fff) != 0 && !AuthenticatorUtils.isDeviceCredentialAllowed(allowedAuthenticators)) ? 2 : -1);
            }
            AuthSession authSession = this.mViewModelRef.get();
            if (authSession.authenticationResult == null) {
                authSession.authenticationResult = new MutableLiveData<>();
            }
            AuthSession.setValueOnMainThread(authSession.authenticationResult, authResult);
        }
    }

    public static final class MainThreadExecutor implements Executor {
        /**
         * Bound to the main looper, so each runnable runs on the main thread, and it is queued
         * even when execute is called from that thread.
         */
        public final Handler mHandler = new Handler(Looper.getMainLooper());

        @Override // java.util.concurrent.Executor
        public final void execute(Runnable runnable) {
            this.mHandler.post(runnable);
        }
    }

    public static final class NegativeButtonListener implements DialogInterface.OnClickListener {
        public final WeakReference<AuthSession> mViewModelRef;

        public NegativeButtonListener(AuthSession authSession) {
            this.mViewModelRef = new WeakReference<>(authSession);
        }

        @Override // android.content.DialogInterface.OnClickListener
        public final void onClick(DialogInterface dialogInterface, int i) {
            // A click that arrives after the session has been collected is ignored.
            if (this.mViewModelRef.get() != null) {
                this.mViewModelRef.get().setNegativeButtonClicked(true);
            }
        }
    }

    // 0 without prompt info, 15 with a crypto object, 255 otherwise
    public final int getAllowedAuthenticators() {
        PromptInfo info = this.mPromptInfo;
        if (info == null) {
            return 0;
        }
        return this.mCryptoHelper != null ? 15 : 255;
    }

    /**
     * The promptInfo override wins; otherwise the prompt's title is used, with null turned into an
     * empty string; the result is null only when neither exists.
     */
    public final CharSequence getTitle() {
        CharSequence charSequence = this.promptInfo;
        if (charSequence != null) {
            return charSequence;
        }
        PromptInfo info = this.mPromptInfo;
        if (info != null) {
            CharSequence title = (CharSequence) info.title;
            return title == null ? "" : title;
        }
        return null;
    }

    public static <T> void setValueOnMainThread(MutableLiveData<T> mutableLiveData, T t) {
        // setValue delivers synchronously and is allowed only on the main thread; postValue hands
        // the value over to it, and several posts made before it runs deliver only the last one.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            mutableLiveData.setValue(t);
        } else {
            mutableLiveData.postValue(t);
        }
    }

    public final void setError(TextKey error) {
        if (this.authenticationError == null) {
            this.authenticationError = new MutableLiveData<>();
        }
        setValueOnMainThread(this.authenticationError, error);
    }

    public final void setErrorMessage(CharSequence charSequence) {
        if (this.mErrorText == null) {
            this.mErrorText = new MutableLiveData<>();
        }
        setValueOnMainThread(this.mErrorText, charSequence);
    }

    public final void setDialogState(int state) {
        if (this.dialogState == null) {
            this.dialogState = new MutableLiveData<>();
        }
        setValueOnMainThread(this.dialogState, state);
    }

    public final void setNegativeButtonClicked(boolean z) {
        if (this.negativeButtonClicked == null) {
            this.negativeButtonClicked = new MutableLiveData<>();
        }
        setValueOnMainThread(this.negativeButtonClicked, z);
    }
}
