/*
 * Drives a two-step PIN entry screen and its biometric save. onViewReady reads the request into
 * cardAlias, isBiometricEnabled and showDetails, and these later choose the use case, the tracking
 * events and the final result. The first entry is held in pendingCipherInput and compared with the
 * second. A match runs one of three use cases through authenticate, and a Success there
 * initializes a cipher and opens the biometric prompt. onCipherReady encrypts the held PIN and
 * saves it, and the prompt's exits end in navigateAfterFailure, which reports ChangePin or
 * CreatePin. onViewReady must run before the entry callbacks, since they read the flags it sets.
 */
package unnamed;

import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;

import javax.crypto.Cipher;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BiometricPaymentController extends BasePresenter<PaymentsCreatePinNavigator> implements BiometricPromptCallback {
    public final FetchTask settingsStore;
    public final StationRefreshTask userSession;
    public final StationFetchAction transactionStore;
    public final SettingsSaver modelStore;
    public final LazyValue lazyDependency;
    public final PaymentsCreatePinView paymentView;
    public final PinFlowContract navigator35;
    public final PinCipherHelper authPolicy;
    /**
     * First PIN entry, held between the create and verify steps; null before any entry and after
     * each view setup or failed save.
     */
    public String pendingCipherInput;
    /**
     * Copied from the request's newPin flag; when true, the verify step saves through
     * settingsStore ahead of the other two paths.
     */
    public boolean showDetails;
    /**
     * True only when the request's pin token is non-null and non-empty; it selects the ChangePin
     * result, the cardAlias save path and the profile tracking events.
     */
    public boolean isBiometricEnabled;
    public boolean isAuthInProgress;
    /**
     * Pin token from the request, sent with the PIN to transactionStore when isBiometricEnabled is
     * true.
     */
    public String cardAlias;

    public BiometricPaymentController(PaymentsCreatePinView view, PinFlowContract navigator, StationRefreshTask refreshTask, StationFetchAction fetchAction, FetchTask fetchTask, SettingsSaver settingsSaver, PinCipherHelper cipherHelper, PaymentsCreatePinNavigator intentNavigator, SelectBuilder selectBuilder) {
        super(intentNavigator, selectBuilder);
        this.paymentView = view;
        this.navigator35 = navigator;
        this.userSession = refreshTask;
        this.transactionStore = fetchAction;
        this.settingsStore = fetchTask;
        this.modelStore = settingsSaver;
        this.authPolicy = cipherHelper;
        // Resolved once, on the first getValue; SYNCHRONIZED mode makes concurrent first reads
        // share a single instance.
        this.lazyDependency = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinScopeResolver(this, 0));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Cancels work started through the inherited invoker, such as the use cases run by
        // authenticate and onCipherReady.
        invoker.cancel();
    }

    @Override
    public final void onStop() {
        PaymentsCreatePinView view = this.paymentView;
        view.focusPinFieldDelayed();
    }

    @Override
    public final void onViewReady() {
        LazyValue lazy = this.lazyDependency;
        // The toggle only changes the text color; the rest of the setup runs regardless.
        if (((ConfigToggle) lazy.getValue()).isEnabled()) {
            PaymentsCreatePinView view = this.paymentView;
            view.applyVeryDarkGreyText();
        }
        PaymentsCreatePinView view2 = this.paymentView;
        PinRequest request2 = view2.readArguments();
        // With no request, cardAlias and both flags keep their earlier values (null and false on a
        // new controller).
        if (request2 != null) {
            PinRequest request1 = request2;
            String pinToken = request1.pinToken;
            this.cardAlias = pinToken;
            // A token of null or "" gives false; "abc" gives true.
            this.isBiometricEnabled = (pinToken == null) || pinToken.length() == 0 ? false : true;
            this.showDetails = request1.newPin;
        }
        // Each view-ready resets the entry state, so the screen starts again at the first PIN
        // step.
        this.isAuthInProgress = false;
        this.pendingCipherInput = null;
        view2.setupCreatePinView();
    }

    @Override
    public final void onStart() {
        // The sources' onDestroyView, the opposite of their onStart2 (onStop): the entry starts empty.
        PaymentsCreatePinView view = this.paymentView;
        view.resetPinField();
    }

    @Override
    public final void onResume() {
        boolean isBiometricEnabled = this.isBiometricEnabled;
        PaymentsCreatePinView view = this.paymentView;
        // The token flow tracks the profile screen. Otherwise the payments event gets the
        // request's payment method and origin screen, with a missing request giving null and a
        // missing origin giving "".
        if (isBiometricEnabled) {
            view.trackProfileEnterNewPinScreen();
        } else {
            PinRequest request2 = view.readArguments();
            String originScreen = null;
            USPaymentMethodEnum uSPaymentMethodEnum = request2 != null ? request2.paymentMethod : null;
            PinRequest request = view.readArguments();
            if (request != null) {
                originScreen = request.originScreen;
            }
            view.trackPaymentsEnterNewPin(uSPaymentMethodEnum, originScreen == null ? "" : originScreen);
        }
    }

    /**
     * Shows loading, hides the keyboard and runs the given use case through the inherited invoker;
     * the caller must set its params first. The handler below picks between the biometric prompt
     * and a return to the first PIN step.
     */
    public final <P> void authenticate(UseCase<P, UnitValue> useCase) {
        PaymentsCreatePinView view = this.paymentView;
        view.showLoading();
        view.hideKeyboard();
        final class AuthResultHandler extends Lambda implements ValueCallback3 {

            public AuthResultHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Result result = (Result) obj;
                Preconditions3.checkParameter(result, "result");
                BiometricPaymentController controller = BiometricPaymentController.this;
                controller.paymentView.hideLoading();
                // Success leads to the prompt; ErrorResult and any other result both reset the
                // entry and show the unknown error.
                boolean isSuccess = result instanceof Success;
                PaymentsCreatePinView paymentView = controller.paymentView;
                if (isSuccess) {
                    PinCipherHelper authPolicy = controller.authPolicy;
                    // If initCipher fails, no cipher can be handed to the prompt, so the flow ends
                    // at once through navigateAfterFailure and the encrypted PIN is not saved.
                    if (authPolicy.initCipher(1, "")) {
                        paymentView.showBiometricPrompt(authPolicy.cipher());
                    } else {
                        controller.navigateAfterFailure();
                    }
                } else {
                    boolean isFailure = result instanceof ErrorResult;
                    PinFlowContract navigator35 = controller.navigator35;
                    if (isFailure) {
                        // Clearing the pending input and rebuilding the create view sends the user
                        // back to the first PIN entry.
                        controller.isAuthInProgress = false;
                        controller.pendingCipherInput = null;
                        paymentView.setupCreatePinView();
                        navigator35.showUnknownError();
                        paymentView.focusPinFieldDelayed();
                    } else {
                        controller.isAuthInProgress = false;
                        controller.pendingCipherInput = null;
                        paymentView.setupCreatePinView();
                        navigator35.showUnknownError();
                        paymentView.focusPinFieldDelayed();
                    }
                }
                return UnitValue.INSTANCE;
            }
        }

        invoker.execute(useCase, new AuthResultHandler());
    }

    /**
     * Leaves the biometric step: the flow ends with a changed PIN when the request carried a PIN
     * token, else with a created PIN.
     */
    public final void navigateAfterFailure() {
        PaymentsCreatePinView view = this.paymentView;
        // The prompt is cancelled before the result is reported. This method is also the normal
        // exit after onCipherReady, not only after failures.
        view.cancelBiometricPrompt();
        PinFlowContract navigator = this.navigator35;
        if (this.isBiometricEnabled) {
            navigator.onPinResult(PinFlowResult.ChangePin.INSTANCE);
        } else {
            navigator.onPinResult(PinFlowResult.CreatePin.INSTANCE);
        }
    }

    @Override
    public final void onError(int i, CharSequence charSequence) {
        Preconditions3.checkParameter(charSequence, "errString");
        // Any prompt error, whatever its code, ends the flow without saving the encrypted PIN.
        this.navigateAfterFailure();
    }

    @Override
    public final void onCipherReady(Cipher cipher) {
        Preconditions3.checkParameter(cipher, "cipher");
        // The input is null once the entry state has been reset; then nothing is encrypted or
        // saved, but the flow still ends below.
        String input = this.pendingCipherInput;
        if (input != null) {
            PinCipherHelper pinCipherHelper = this.authPolicy;
            // encrypt yields two strings, which become the two Credentials fields in the same
            // order.
            kotlin.Pair<String, String> pair = pinCipherHelper.encrypt(cipher, input);
            Credentials credentials = new Credentials(pair.getFirst(), pair.getSecond());
            UseCase settingsSaver = this.modelStore;
            // Params are set on the injected use case instance before execute; the null handler
            // means the save result is not observed here.
            settingsSaver.params = credentials;
            invoker.execute(settingsSaver, null);
            this.paymentView.trackPaymentsSavePinTap();
        }
        // Runs whether or not a save was started.
        this.navigateAfterFailure();
    }

    /**
     * Cancellation has no effect here; unlike onError, it does not end the flow.
     */
    @Override
    public final void onCancelled() {
    }
    /**
     * The first entry of the new PIN (the create-PIN field's callback): it is held as pending
     * input and the screen asks for it again to verify it.
     */
    public final void createPinEntered(String pin, com.telnono.fireblade.presentation.pin.entryPoint.PinFlowActivity activity) {
        Intrinsics.checkNotNullParameter(pin, "it");
        BiometricPaymentController biometricPaymentController = this;
        biometricPaymentController.isAuthInProgress = true;
        // Held until the verify step compares the second entry against it.
        biometricPaymentController.pendingCipherInput = pin;
        PaymentsCreatePinView pinPaymentView = biometricPaymentController.paymentView;
        pinPaymentView.setupVerifyPinView();
        if (biometricPaymentController.isBiometricEnabled) {
            pinPaymentView.trackProfileEnterNewPinTap();
            pinPaymentView.trackProfileVerifyNewPinScreen();
        } else {
            pinPaymentView.trackPaymentsVerifyNewPinScreen();
        }
    }

    /**
     * The second entry (the verify field's callback): a match saves the PIN through the use case
     * of the flow (new PIN, change with the card alias, or set), a mismatch shows the verify error.
     */
    public final void createPinEntered(String pin) {
                Preconditions3.checkNotNullParameter(pin, "it");
                BiometricPaymentController value = this;
                // equals on the new entry means a null pending value never matches. Example:
                // "1234" then "1234" saves, while "1234" then "1235" shows the verify error.
                if (pin.equals(value.pendingCipherInput)) {
                    String pendingPin = value.pendingCipherInput;
                    if (pendingPin != null) {
                        // showDetails is checked before the token flag, so a request with both
                        // newPin and a token saves through settingsStore.
                        if (value.showDetails) {
                            UseCase useCase = value.settingsStore;
                            useCase.getClass();
                            useCase.params = pendingPin;
                            value.authenticate(useCase);
                        } else if (value.isBiometricEnabled) {
                            String cardAlias = value.cardAlias;
                            // With a null alias, no use case starts and loading is never shown.
                            if (cardAlias != null) {
                                StationRefreshParams payload = new StationRefreshParams(cardAlias, pendingPin);
                                UseCase transaction = value.transactionStore;
                                transaction.getClass();
                                transaction.params = payload;
                                value.authenticate(transaction);
                            }
                        } else {
                            UseCase useCase2 = value.userSession;
                            useCase2.getClass();
                            useCase2.params = pendingPin;
                            value.authenticate(useCase2);
                        }
                    }
                } else {
                    PaymentsCreatePinView paymentView = value.paymentView;
                    // The pending PIN is kept, so the next verify entry is compared against the
                    // same first entry.
                    paymentView.setupVerifyPinView();
                    paymentView.showVerifyPinError();
                    if (value.isBiometricEnabled) {
                        paymentView.trackProfileUnmatchedPinsError();
                    } else {
                        paymentView.trackPaymentsUnmatchedPinError();
                    }
                }
    }
}
