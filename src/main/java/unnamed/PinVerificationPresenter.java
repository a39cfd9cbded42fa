/*
 * Presenter for a PIN screen that can also use fingerprint. onViewReady reads a config toggle and
 * the card selection to set fingerprintEnabled, onStart loads stored fingerprint credentials when
 * that flag is off and isConfigurationChange is false, and verifyPin sends the PIN through a use
 * case. The verification callback stores the PIN and token, then picks a router call or the
 * fingerprint link prompt from fingerprintEnabled, the loaded credentials and the view's cipher.
 * handlePinResult maps failures to view errors or router calls. All use cases run through the base
 * class's invoker.
 */
package unnamed;

import com.telnono.fireblade.presentation.payments.pin.fingerprint.PromptFunctionality;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;

public final class PinVerificationPresenter extends BaseRouterFragment<IntentNavigator> {
    public final ResultUseCase resultUseCase;
    public final PinFlowContract router5;
    /**
     * Resolved on the first getValue with SYNCHRONIZED mode requested; onViewReady and
     * getFeatureConfig use its value as a ConfigToggle.
     */
    public final LazyValue fingerprintManager$delegate;
    public final PinFingerprintView view;
    public final LoadProfileTask pinRequestUseCase;
    public final FingerprintUseCase fingerprintUseCase;
    public final SettingsSaver credentialsUseCase;
    /**
     * pin and pinToken are set only by a successful verification, and pinToken stays null until
     * then.
     */
    public String pin;
    public boolean fingerprintEnabled;
    /**
     * Null until loaded; hasFingerPrintCredentials treats null as no credentials.
     */
    public PinCredentials fingerPrintCredentials;
    public String pinToken;
    public long fingerprintLockedUntil = 0L;
    /** Nothing sets it in this version: the stored credentials load whenever the screen starts. */
    public boolean isConfigurationChange;

    public PinVerificationPresenter(
            PinFingerprintView view,
            PinFlowContract router,
            LoadProfileTask pinRequestUseCase,
            FingerprintUseCase fingerprintUseCase,
            SettingsSaver credentialsUseCase,
            ResultUseCase resultUseCase,
            IntentNavigator invoker,
            SelectBuilder Adapter) {
        // The invoker handed to the base class is the one that every use case here runs through,
        // as presenter.invoker.
        super(invoker, Adapter);
        this.view = view;
        this.router5 = router;
        this.pinRequestUseCase = pinRequestUseCase;
        this.fingerprintUseCase = fingerprintUseCase;
        this.credentialsUseCase = credentialsUseCase;
        this.resultUseCase = resultUseCase;
        this.fingerprintManager$delegate =
                LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinScopeResolver(this, 0));
    }

    /**
     * Every failure first resets the view's attempt count. Example: code "verify_pin_api_locked"
     * tells the router the PIN is locked and runs resultUseCase with no callback. Any code other
     * than the two known ones, such as "unknown_error", shows the generic error.
     */
    public static final void handlePinResult(PinVerificationPresenter presenter, String failure) {
        PinFingerprintView view = presenter.view;
        view.resetAttempts();

        if (Preconditions3.areEqual(failure, "verify_pin_api_error")) {
            view.clearInput();
            view.showPinError();
        } else if (Preconditions3.areEqual(failure, "verify_pin_api_locked")) {
            presenter.router5.onPinLocked();
            presenter.invoker.execute(presenter.resultUseCase, null);

        } else {
            presenter.router5.showUnknownError();
        }
    }

    @Override
    public final void onStop() {
        this.view.hideProgress();
    }

    @Override
    public final void onViewReady() {
        boolean isFingerprintEnabled =
                ((ConfigToggle) fingerprintManager$delegate.getValue()).isEnabled();
        if (isFingerprintEnabled) {
            view.showError();
        }

        CardSelection cardSelection = view.getCardSelection();
        // fingerprintEnabled comes from the card selection's isChangePin; with no card selection
        // it is false.
        boolean enabled = cardSelection != null ? cardSelection.isChangePin : false;
        this.fingerprintEnabled = enabled;

        if (enabled) {
            PinFingerprintView view = this.view;
            view.showFingerprintSetup();
            view.enableFingerprint();
            view.showPinError();
        } else {
            view.onPinAccepted();
        }
    }

    @Override
    public final void onStart() {
        // The sources' onDestroyView, the opposite of their onStart2 (onStop).
        this.view.showFingerprintButton();
        // The load is skipped when fingerprintEnabled is already true, as onViewReady sets it; the
        // result goes to handleFingerPrintCredentialsResult.
        if (!isConfigurationChange) {
            if (!fingerprintEnabled) {
                // Load the stored fingerprint credentials
                PinAuthEventHandler handler =
                        new PinAuthEventHandler(
                                1,
                                this,
                                PinVerificationPresenter.class,
                                "handleFingerPrintCredentialsResult",
                                "handleFingerPrintCredentialsResult(Lcom/telnono/fireblade/domain/executor/Result;)V",
                                0);
                invoker.execute(fingerprintUseCase, handler);
            }
        }
    }

    /**
     * True only when credentials have been loaded and are marked valid; null means they are not
     * loaded yet and gives false.
     */
    public final boolean hasFingerPrintCredentials() {
        PinCredentials credentials = this.fingerPrintCredentials;
        if (credentials != null) {
            if (credentials == null) {
                Preconditions3.throwUninitializedProperty("fingerPrintCredentials");
                throw null;
            } else if (credentials.areValid) {
                return true;
            }
        }
        return false;
    }

    /**
     * Send the given PIN to be validated in the backend. If the call succeeds, store the given pin
     * and its token. If the call fails or PIN is incorrect, show the corresponding error.
     *
     * @param pin to be verified
     */
    public final void verifyPin(String pin) {
        boolean fingerprintEnabled = this.fingerprintEnabled;
        PinFingerprintView view = this.view;

        if (fingerprintEnabled) {
            view.clickLink();
        }
        view.close();
        view.hideKeyboard();

        UseCase pinVerificationUseCase = this.pinRequestUseCase;
        // The PIN reaches the use case through its params field, so it is set before execute.
        pinVerificationUseCase.params = pin;

        // Callback run with the verification Result; it captures pin, so the stored pin is the one
        // that was sent.
        class PinVerificationCallback extends Lambda implements ValueCallback3 {
            public PinVerificationCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object pinVerificationResult) {
                Result result = (Result) pinVerificationResult;
                PinVerificationPresenter presenter = PinVerificationPresenter.this;
                presenter.view.showLoading();

                boolean isSuccess = result instanceof Success;
                PinFingerprintView pinView = presenter.view;
                // Success branches, first match wins. fingerprintEnabled sends the token and the
                // view's PIN text to the router. Valid stored credentials finish with a
                // Transaction result. A cipher the view can prepare shows the LINK fingerprint
                // prompt. Otherwise the result is a Transaction. A null token makes any branch
                // that reads it throw instead.
                if (isSuccess) {
                    String token = ((PinVerificationResponse) ((Success) result).data).token;
                    presenter.pin = pin;
                    presenter.pinToken = token;

                    boolean fingerprintEnabled = presenter.fingerprintEnabled;
                    PinFlowContract router = presenter.router5;

                    if (fingerprintEnabled) {
                        if (token == null) {
                            Preconditions3.throwUninitializedProperty("pinToken");
                            throw null;
                        }

                        router.onPinTokenReceived(token, pinView.getPinText());
                    } else if (presenter.hasFingerPrintCredentials()) {
                        String pinToken = presenter.pinToken;

                        if (pinToken == null) {
                            Preconditions3.throwUninitializedProperty("pinToken");
                            throw null;
                        }

                        router.onPinResult(new PinFlowResult.Transaction(pinToken));
                    } else if (pinView.prepareEncryptCipher()) {
                        pinView.hideProgress();
                        pinView.showFingerprintPrompt(PromptFunctionality.LINK);
                    } else {
                        String pinToken = presenter.pinToken;

                        if (pinToken == null) {
                            Preconditions3.throwUninitializedProperty("pinToken");
                            throw null;

                        }
                        router.onPinResult(new PinFlowResult.Transaction(pinToken));
                    }
                } else if (result instanceof Failure) {
                    // The error code is cast to String; after handlePinResult, fingerprint mode
                    // also shows the retry limit.
                    PinVerificationPresenter.handlePinResult(
                            presenter, (String) ((Failure) result).error.code);

                    if (presenter.fingerprintEnabled) {
                        pinView.showRetryLimit();
                    }
                } else {
                    // A result that is neither Success nor Failure is reported as "unknown_error",
                    // which handlePinResult turns into the generic error.
                    PinVerificationPresenter.handlePinResult(presenter, "unknown_error");
                }

                return UnitValue.INSTANCE;
            }
        }

        PinVerificationCallback callback = new PinVerificationCallback();
        this.invoker.execute(pinVerificationUseCase, callback);
    }
    /**
     * The stored fingerprint credentials (PinAuthEventHandler): complete ones whose key still opens
     * the cipher lead to the verify prompt; otherwise the PIN is entered.
     */
    public final void handleFingerPrintCredentialsResult(Result result) {
        new PinAuthEventHandler(1, this, PinVerificationPresenter.class, "handleFingerPrintCredentialsResult",
                "handleFingerPrintCredentialsResult(Lcom/telnono/fireblade/domain/executor/Result;)V", 0).invoke(result);
    }

    /** The teal theme's toggle, which the reset PIN dialog's button follows. */
    public final ConfigToggle getFeatureConfig() {
        return (ConfigToggle) fingerprintManager$delegate.getValue();
    }

    /** Cancelling the prompt leaves the PIN entry as it is. */
    public final void onCancelled() {
    }
}
