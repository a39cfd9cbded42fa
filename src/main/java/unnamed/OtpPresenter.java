/*
 * Runs a one-time-code sign-in. When the view is ready, it chooses SMS if the view has a phone
 * number and email otherwise, fills in the screen text and requests a code. When a six-character
 * code is entered, the sign-in use case runs with that code and the view's token. On success, the
 * flow moves to home or to the notification request, first starting a device-id profile update if
 * the primary-device box is checked. On failure, input is re-enabled and an error is shown.
 * useEmailOtp stays true until onViewReady sets it, so verifyOtp uses the right channel only after
 * that.
 */
package unnamed;

import com.telnono.fireblade.domain.model.sso.OtpType;

import java.util.Arrays;
import java.util.Calendar;
import kotlin.jvm.internal.Lambda;

public final class OtpPresenter extends BaseSignInPresenter<BaseNavigator> {

    public final OtpLoginContract view;

    public final OtpLoginInteractor sendCodeUseCase;

    public final BaseNavigator router;

    /** The sign-in use case, built when a code is first checked. */
    public final kotlin.Lazy configLazy;

    public final SettingsListener otpInput;

    /** The device id and the SSO profile update that make this the account's primary device (its udid). */
    public final LocalDataStatusAction deviceIdRequest;

    public final OtpLoginConfig profileUpdate;

    /**
     * Only ever assigned false here, after a failed sign-in.
     */
    public boolean codeSent;

    /**
     * Chooses EMAIL or SMS codes, and its negation is the value passed to both opt-in setters.
     */
    public boolean useEmailOtp;

    public OtpPresenter(OtpLoginContract mvpView,
                        OtpLoginInteractor sendCodeUseCase,
                        BaseNavigator router,
                        kotlin.Lazy configLazy,
                        SettingsListener otpInput,
                        LocalDataStatusAction deviceIdRequest,
                        OtpLoginConfig profileUpdate,
                        SelectBuilder compositeDisposable) {
        super(mvpView, router, compositeDisposable);
        this.view = mvpView;
        this.sendCodeUseCase = sendCodeUseCase;
        this.router = router;
        this.configLazy = configLazy;
        this.otpInput = otpInput;
        this.deviceIdRequest = deviceIdRequest;
        this.profileUpdate = profileUpdate;
        this.useEmailOtp = true;
    }

    @Override
    public final void onViewReady() {
        OtpLoginContract view = this.view;
        String phoneNumber = view.phone();
        // A null phone means email codes; with a number, the number is placed into the SMS body
        // text with String.format.
        useEmailOtp = phoneNumber == null;
        String body;
        if (phoneNumber != null) {
            body = String.format(((StringResolver) ServiceLocator.service.getValue()).getString(com.shell.sitibv.motorist.america.R.string.app_2fa_otp_body),
                    Arrays.copyOf(new Object[]{phoneNumber}, 1));
        } else {
            body = ((StringResolver) ServiceLocator.service.getValue()).getString(com.shell.sitibv.motorist.america.R.string.app_mfa_otp_body);
        }
        String troubleLink = ((StringResolver) ServiceLocator.service.getValue()).getString(com.shell.sitibv.motorist.america.R.string.app_2fa_otp_trouble_link);
        view.updateState(new SsoOtpLoginState(body, troubleLink));
        // The SMS receiver and user consent are started only for SMS codes.
        if (!useEmailOtp) {
            view.registerSmsReceiver();
            view.startSmsUserConsent();
        }
        boolean sms = !useEmailOtp;
        otpInput.setLoyaltyOptIn(sms);
        view.hideLoading();
        view.enableCodeInput();
        Calendar.getInstance().getTime();
        OtpType type = useEmailOtp ? OtpType.EMAIL : OtpType.SMS;
        String otpToken = String.valueOf(view.optToken());
        RequestOtpVerificationParams params = new RequestOtpVerificationParams(type, otpToken);
        UseCase useCase = this.sendCodeUseCase;
        // The params are set on the shared use case object just before it runs, so each call
        // overwrites those of the previous request.
        useCase.params = params;
        SendOtpCallback callback = new SendOtpCallback();
        invoker.execute(useCase, callback);
    }

    public final void verifyOtp() {
        boolean sms = !useEmailOtp;
        otpInput.setNewslettersOptIn(sms);
        OtpLoginContract view = this.view;
        String code = view.code();
        // A code that is not exactly six characters is ignored with no feedback; the opt-in call
        // above has still run.
        if (!(code.length() == 6)) {
            return;
        }
        view.showLoading();
        view.disableCodeInput();
        UseCase pollingInterval = (CouponConfigFetchUseCase) configLazy.getValue();
        // Only the OTP params carry values here (the token as text and the code); the other fields
        // are null or false.
        LoginUseCaseParams intrinsicsJvm = new LoginUseCaseParams(null, null, null, null, false, false, new LoginOtpParams(String.valueOf(view.optToken()), code), false, 191);
        pollingInterval.getClass();
        pollingInterval.params = intrinsicsJvm;
        final class LoginCallback extends Lambda implements ValueCallback3 {

            public LoginCallback(int arity) {
                super(arity);
            }

            @Override
            public final Object invoke(Object object) {
                Result result = (Result) object;
                Preconditions3.checkNotNullParameter(result, "it");
                boolean result2 = result instanceof Success;
                OtpPresenter view = OtpPresenter.this;
                if (result2) {
                    ConfigFetchResult data2 = (ConfigFetchResult) ((Success) result).data;
                    // The primary-device box checked, the device id goes to the SSO profile as its udid.
                    if (view.view.isPrimaryDeviceChecked()) {
                        // handleLoginSuccess below is called right after this request is started,
                        // not from its callback. A failed id lookup skips the profile update
                        // without notice.
                        view.invoker.execute(view.deviceIdRequest, (ValueCallback3) deviceId -> {
                            if (deviceId instanceof Success) {
                                view.profileUpdate.params = new UserUpdateParams(null, (String) ((Success) deviceId).data, null);
                                // No callback is passed, so the result of the profile update is
                                // not observed.
                                view.invoker.execute(view.profileUpdate, null);
                            }
                            return UnitValue.INSTANCE;
                        });
                    }
                    view.handleLoginSuccess(data2);
                } else {
                    // Any result that is not Success counts as a failure: a retry is reported,
                    // codeSent is cleared and input is re-enabled for another attempt.
                    view.otpInput.onRetry();
                    OtpLoginContract viewContract = view.view;
                    view.codeSent = false;
                    viewContract.enableCodeInput();
                    viewContract.hideLoading();
                    viewContract.showVerifyError();
                }
                return UnitValue.INSTANCE;
            }
        }

        invoker.execute(pollingInterval, new LoginCallback(1));
    }

    /**
     * A sign-in that went through: progress hidden, the code timer stopped, the finish tracked, the user's id handed to
     * the screen, then the home (the sign-in flow's route), through the notification permission screen as the sign-in
     * screen's (LoginPresenter) when the device can't post notifications yet.
     */
    public final void handleLoginSuccess(ConfigFetchResult result) {
        view.hideLoading();
        view.stopTimer();
        view.onSignInFinished();
        view.onUserIdReady(result.user.uuid);
        if (view.canShowNotificationRequest()) {
            router.showDialog(null);
        } else {
            router.showSheet(new Screen.Home(null));
        }
    }

    /** The code request's answer: a sent code has no visible effect, a failure is tracked. */
    final class SendOtpCallback extends Lambda implements ValueCallback3 {

        public SendOtpCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object object) {
            // Every answer that is not Success, error results included, reaches onDismiss on the
            // input tracker.
            if (!(object instanceof Success)) {
                otpInput.onDismiss();
            }
            return UnitValue.INSTANCE;
        }
    }
}
