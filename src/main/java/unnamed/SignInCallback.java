/*
 * Takes the result of the sign-in call, clears the presenter's loginStatus, then routes by result
 * type. A success goes to the presenter's success handler. An SSO error goes to the OTP or locked
 * screen, to a mapped error display, or to a screen chosen by error kind. Other errors go to the
 * fuel rewards login or to the generic error screen. All state lives on the presenter, and this
 * callback only sets loginStatus and invalidCredentials and reads the interactor's params. It
 * returns Unit on every path.
 */
package unnamed;

import kotlin.Unit;
import com.telnono.fireblade.domain.executor.ErrorStatus;
import com.telnono.fireblade.domain.model.sso.SsoErrorEnum;
import kotlin.jvm.internal.Intrinsics;

/**
 * The sign-in request's answer (LoginPresenter.signIn), routed to the screen or to a route; the sign-in
 * screen hands it the answer of a sign-in it resumes too.
 */
public final class SignInCallback implements ValueCallback3<Object, Object> {
    /**
     * Holds the presenter whose view, baseView, errorMapper and interactor each branch uses.
     */
    public final LoginPresenter presenter;

    public SignInCallback(final LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object result) {
        final Result r = (Result) result;
        Intrinsics.checkNotNullParameter(r, "it");
        // Cleared before branching, so every outcome, success included, ends the in-progress
        // state.
        presenter.loginStatus = false;
        if (r instanceof Success) {
            presenter.handleLoginSuccess((ConfigFetchResult) ((Success) r).data);
        } else if (r instanceof SsoErrorResult) {
            SsoErrorResult error = (SsoErrorResult) r;
            // Loading is hidden here on every error branch, but not on success, which leaves the
            // view to handleLoginSuccess.
            presenter.view.hideLoading2();
            SsoErrorWrapper errorInfo = error.error;
            switch (errorInfo.ssoError) {
                case OTP_REQUIRED:
                    // OTP is required but no token came back, so the user goes to the generic
                    // error screen instead of OTP.
                    final String sessionId = errorInfo.otpToken;
                    Unit unit = null;
                    if (sessionId != null) {
                        presenter.baseView.navigateToOtpScreen(sessionId, errorInfo.phone);
                        unit = Unit.INSTANCE;
                    }
                    if (unit == null) {
                        presenter.baseView.navigateToSomethingWentWrongScreen();
                    }
                    break;
                case ACCOUNT_LOCKED_ERROR:
                    presenter.baseView.navigateToAccountLockedScreen();
                    break;
                default:
                    Unit unit1 = null;
                    final boolean displayErrorUi = true;
                    // The mapper is asked first. The enum checks below run only when it returns
                    // null.
                    final SizedValue errorDisplay = presenter.errorMapper.forErrorWrapper(errorInfo, displayErrorUi);
                    if (errorDisplay != null) {
                        // A mapped error that is not visible opens the error screen. A visible one
                        // is shown in place using its height.
                        if (!errorDisplay.isVisible()) {
                            presenter.baseView.navigateToErrorScreen(errorDisplay);
                        } else {
                            presenter.view.showProgress(errorDisplay.getHeight());
                        }
                        unit1 = Unit.INSTANCE;
                    }
                    if (unit1 == null) {
                        // Invalid inputs mark the credentials as invalid and advance the view,
                        // then choose by the attempts left.
                        if (errorInfo.ssoError == SsoErrorEnum.SOME_INPUTS_ARE_INVALID_ERROR) {
                            presenter.invalidCredentials = true;
                            presenter.view.showNextScreen();
                            // one attempt left
                            if (errorInfo.maxLoginAttempts - errorInfo.loginAttempts == 1) {
                                // For example, max 5 with 4 attempts used leaves 1, which opens
                                // this screen. With 3 used, 2 are left, and with 5 used, 0 are
                                // left, so both of those show the splash.
                                presenter.baseView.navigateToInvalidCredentialsScreen();
                            } else {
                                presenter.view.showSplash();
                            }
                        } else if (errorInfo.ssoError == SsoErrorEnum.EMAIL_NOT_VERIFIED_ERROR) {
                            // The email comes from the interactor's current params.
                            presenter.baseView.navigateToVerifyEmailScreen(presenter.interactor.getParams().email);
                        } else {
                            presenter.baseView.navigateToSomethingWentWrongScreen();
                        }
                    }
                    break;
            }
        } else if (r instanceof ErrorResult) {
            presenter.view.hideLoading2();
            // Missing fuel rewards data sends the user to the fuel rewards login with true. Any
            // other status goes to the generic error screen.
            if (((ErrorResult) r).status == ErrorStatus.NO_FR_DATA) {
                presenter.baseView.goToFuelRewardsLogin(true);
            } else {
                presenter.baseView.navigateToSomethingWentWrongScreen();
            }
        } else {
            // Any result that is not a success, an SSO error or an error result ends on the
            // generic error screen.
            presenter.view.hideLoading2();
            presenter.baseView.navigateToSomethingWentWrongScreen();
        }
        return Unit.INSTANCE;
    }
}
