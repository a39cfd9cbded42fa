package unnamed;

import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;

import javax.crypto.Cipher;

import kotlin.LazyThreadSafetyMode;

/**
 * Drives the PIN and biometric screen: verifies the PIN, then offers to store it encrypted behind
 * a biometric prompt.
 */
public final class BiometricPaymentController extends BaseRouterFragment<IntentNavigator3> implements BiometricPromptCallback {
    public final FetchTask settingsStore;
    public final StationRefreshTask userSession;
    public final StationFetchAction transactionStore;
    public final SettingsSaver modelStore;
    public final LazyValue lazyDependency;
    public final BiometricPinView paymentView;
    public final Refreshable3 navigator35;
    public final PinCipherHelper authPolicy;
    public String pendingCipherInput;
    public boolean showDetails;
    public boolean isBiometricEnabled;
    public boolean isAuthInProgress;
    public String cardAlias;

    public BiometricPaymentController(BiometricPinView view, Refreshable3 navigator, StationRefreshTask refreshTask, StationFetchAction fetchAction, FetchTask fetchTask, SettingsSaver settingsSaver, PinCipherHelper cipherHelper, IntentNavigator3 intentNavigator, SelectBuilder selectBuilder) {
        super(intentNavigator, selectBuilder);
        this.paymentView = view;
        this.navigator35 = navigator;
        this.userSession = refreshTask;
        this.transactionStore = fetchAction;
        this.settingsStore = fetchTask;
        this.modelStore = settingsSaver;
        this.authPolicy = cipherHelper;
        // The toggle is resolved on first use, and only once even across threads.
        this.lazyDependency = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinScopeResolver(this, 0));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Cancels pending use cases so no callback reaches the view after leaving.
        invoker.cancel();
    }

    @Override
    public final void onStop() {
        BiometricPinView view = this.paymentView;
        view.resetView();
    }

    @Override
    public final void onViewReady() {
        LazyValue lazy = this.lazyDependency;
        if (((ConfigToggle) lazy.getValue()).isEnabled()) {
            BiometricPinView view = this.paymentView;
            view.onFeatureEnabled();
        }
        BiometricPinView view2 = this.paymentView;
        PinRequest request2 = view2.getPinRequest();
        if (request2 != null) {
            PinRequest request1 = request2;
            String pinToken = request1.pinToken;
            this.cardAlias = pinToken;
            // Biometric mode is on only when the request carries a non-empty token.
            this.isBiometricEnabled = (pinToken == null) || pinToken.length() == 0 ? false : true;
            this.showDetails = request1.newPin;
        }
        // Each attach clears leftover auth state so stale input is never encrypted.
        this.isAuthInProgress = false;
        this.pendingCipherInput = null;
        view2.resetPinInput();
    }

    @Override
    public final void onDestroyView() {
        BiometricPinView view = this.paymentView;
        view.release();
    }

    @Override
    public final void onResume() {
        boolean isBiometricEnabled = this.isBiometricEnabled;
        BiometricPinView view = this.paymentView;
        // In biometric mode back closes the prompt; otherwise the flow exits, with an empty origin
        // when none is given.
        if (isBiometricEnabled) {
            view.closeBiometric();
        } else {
            PinRequest request2 = view.getPinRequest();
            String str = null;
            USPaymentMethodEnum uSPaymentMethodEnum = request2 != null ? request2.paymentMethod : null;
            PinRequest request = view.getPinRequest();
            if (request != null) {
                str = request.originScreen;
            }
            view.exitPinFlow(uSPaymentMethodEnum, str == null ? "" : str);
        }
    }

    /**
     * Shows progress and locks input until the result comes back; on success a biometric prompt
     * opens only when the cipher key is valid.
     */
    public final <P> void authenticate(UseCase<P, UnitValue> useCase) {
        BiometricPinView view = this.paymentView;
        view.showProgress();
        view.lockInput();
        final class AuthResultHandler extends LambdaBase implements ValueCallback3 {

            public AuthResultHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Result result = (Result) obj;
                Preconditions3.checkParameter(result, "result");
                BiometricPaymentController controller = BiometricPaymentController.this;
                controller.paymentView.hideProgress();
                boolean isSuccess = result instanceof Success;
                BiometricPinView paymentView = controller.paymentView;
                if (isSuccess) {
                    PinCipherHelper authPolicy = controller.authPolicy;
                    // Without a valid key no cipher can be built, so the flow leaves as after a
                    // failure.
                    if (authPolicy.hasValidKey(1, "")) {
                        paymentView.showBiometricPrompt(authPolicy.createCipher());
                    } else {
                        controller.navigateAfterFailure();
                    }
                } else {
                    // Every non-success result clears the pending input and resets the screen the
                    // same way.
                    boolean isFailure = result instanceof ResultFailure;
                    ScreenNavigator navigator35 = controller.navigator35;
                    if (isFailure) {
                        controller.isAuthInProgress = false;
                        controller.pendingCipherInput = null;
                        paymentView.resetPinInput();
                        navigator35.showError();
                        paymentView.resetView();
                    } else {
                        controller.isAuthInProgress = false;
                        controller.pendingCipherInput = null;
                        paymentView.resetPinInput();
                        navigator35.showError();
                        paymentView.resetView();
                    }
                }
                return UnitValue.INSTANCE;
            }
        }

        invoker.execute(useCase, new AuthResultHandler());
    }

    /**
     * Leaves the biometric step: biometric mode refreshes, otherwise the dialog closes.
     */
    public final void navigateAfterFailure() {
        BiometricPinView view = this.paymentView;
        view.dismissBiometricPrompt();
        Refreshable3 navigator = this.navigator35;
        if (this.isBiometricEnabled) {
            navigator.refresh();
        } else {
            navigator.dismissDialog();
        }
    }

    @Override
    public final void onError(int i, CharSequence charSequence) {
        Preconditions3.checkParameter(charSequence, "errString");
        this.navigateAfterFailure();
    }

    /**
     * Encrypts the pending input with the authenticated cipher and saves it; the screen is left
     * either way, even with nothing pending.
     */
    @Override
    public final void onCipherReady(Cipher cipher) {
        Preconditions3.checkParameter(cipher, "cipher");
        String input = this.pendingCipherInput;
        if (input != null) {
            PinCipherHelper pinCipherHelper = this.authPolicy;
            AnalyticsParam pair = pinCipherHelper.encrypt(cipher, input);
            Credentials credentials = new Credentials((String) pair.first, (String) pair.second);
            UseCase settingsSaver = this.modelStore;
            settingsSaver.params = credentials;
            // The save is fire-and-forget; its result is not observed.
            invoker.execute(settingsSaver, null);
            this.paymentView.onCredentialsSaved();
        }
        this.navigateAfterFailure();
    }

    /**
     * Cancelling the prompt leaves state unchanged.
     */
    @Override
    public final void onCancelled() {
    }
}
