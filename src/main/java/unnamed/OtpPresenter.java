package unnamed;

import com.telnono.fireblade.domain.model.sso.OtpType;

import java.util.Arrays;
import java.util.Calendar;

/**
 * Shows the OTP screen, requests a code by SMS or email, then submits the typed code for login.
 */
public final class OtpPresenter extends BasePresenter2<OtpView> {

    public final ViewContract view;

    public final OtpLoginInteractor sendCodeUseCase;

    public final LocalDataStatusAction router;

    public final ObserveEffect timer;

    public final SettingsListener otpInput;

    public boolean codeSent;

    public boolean useEmailOtp;

    public OtpPresenter(ViewContract mvpView,
                        OtpLoginInteractor sendCodeUseCase,
                        LocalDataStatusAction router,
                        ObserveEffect timer,
                        SettingsListener otpInput,
                        OtpLoginActivityHelper argumentAccessor,
                        SelectBuilder compositeDisposable) {
        super(mvpView, argumentAccessor, compositeDisposable);
        this.view = mvpView;
        this.sendCodeUseCase = sendCodeUseCase;
        this.router = router;
        this.timer = timer;
        this.otpInput = otpInput;
        this.useEmailOtp = true;
    }

    @Override
    public final void onViewCreated() {
        ViewContract view = this.view;
        String phoneNumber = view.getPhoneNumber();
        // Having no phone number means email OTP; with a phone number, SMS mode is used.
        useEmailOtp = phoneNumber == null;
        String body;
        if (phoneNumber != null) {
            // The phone number fills the format placeholder in the SMS body string.
            body = String.format(((StringResolver) OtpStrings.provider.getValue()).getString(com.shell.sitibv.motorist.america.R.string.app_2fa_otp_body),
                    Arrays.copyOf(new Object[]{phoneNumber}, 1));
        } else {
            body = ((StringResolver) OtpStrings.provider.getValue()).getString(com.shell.sitibv.motorist.america.R.string.app_mfa_otp_body);
        }
        String troubleLink = ((StringResolver) OtpStrings.provider.getValue()).getString(com.shell.sitibv.motorist.america.R.string.app_2fa_otp_trouble_link);
        view.showContent(new OtpContent(body, troubleLink));
        if (!useEmailOtp) {
            view.showSmsMode();
            view.showSmsOptions();
        }
        boolean sms = !useEmailOtp;
        otpInput.onOtpShown(sms);
        view.hideProgress();
        view.setLoading(false);
        Calendar.getInstance().getTime();
        OtpType type = useEmailOtp ? OtpType.EMAIL : OtpType.SMS;
        // String.valueOf turns a null token into the text "null", not a null value.
        String otpToken = String.valueOf(view.getOtpToken());
        SendOtpParams params = new SendOtpParams(type, otpToken);
        CareerProgressStateUseCase useCase = this.sendCodeUseCase;
        // Parameters are set on the shared use case object before running it, so they must be in
        // place before execute.
        useCase.params = params;
        SendOtpCallback callback = new SendOtpCallback(this, 4);
        invoker.execute(useCase, callback);
    }

    @Override
    public final ScreenContract getView() {
        return view;
    }

    public final void verifyOtp() {
        boolean sms = !useEmailOtp;
        otpInput.setNewslettersOptIn(sms);
        ViewContract view = this.view;
        String code = view.getCode();
        // Only a 6-character code is submitted; any other length returns silently and shows no
        // progress.
        if (!(code.length() == 6)) {
            return;
        }
        view.showProgress();
        view.hideKeyboard();
        CareerProgressStateUseCase pollingInterval = (CouponConfigFetchUseCase) configLazy.getValue();
        LoginUseCaseParams intrinsicsJvm = new LoginUseCaseParams(null, null, null, null, false, false, new LoginOtpParams(String.valueOf(view.getOtpToken()), code), false, 191);
        pollingInterval.getClass();
        pollingInterval.params = intrinsicsJvm;
        final class LoginCallback extends LambdaBase implements ValueCallback3 {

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
                    LoginResponse data2 = (LoginResponse) ((Success) result).data;
                    // When MFA is required, the router action also runs before login success is
                    // handled.
                    if (view.view.isMfaRequired()) {
                        ResultHandler6 resultHandler = new ResultHandler6(view, 3);
                        view.invoker.execute(view.router, resultHandler);
                        view.handleLoginSuccess(data2);
                        return UnitValue.INSTANCE;
                    }
                    view.handleLoginSuccess(data2);
                } else {
                    // On failure the loading state is cleared and the error is shown, so the user
                    // can retry.
                    view.otpInput.onRetry();
                    ViewContract viewContract = view.view;
                    viewContract.clearErrors();
                    viewContract.setLoading(false);
                    viewContract.hideProgress();
                    viewContract.showLoginError();
                }
                return UnitValue.INSTANCE;
            }
        }

        invoker.execute(pollingInterval, new LoginCallback(1));
    }
}
