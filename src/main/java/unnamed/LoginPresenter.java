/*
 * Presenter for the sign-in screen. It shows the keyboard on start and stop and shows any phone
 * number the view holds once loaded. signIn reports an onboarding analytics state, fills the
 * coupon config use case with login parameters and runs it through the base invoker with a
 * SignInCallback bound to this presenter. handleLoginSuccess updates the view and then navigates
 * through the base presenter's view, cast to FlowNavigator2. invalidCredentials decides which
 * analytics state a new attempt reports.
 */
package unnamed;

import kotlin.Unit;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import com.telnono.fireblade.domain.executor.ErrorStatus;
import com.telnono.fireblade.domain.model.sso.SsoErrorEnum;
import com.telnono.fireblade.presentation.analytics.OnBoardingAnalytics;
import kotlin.jvm.internal.Intrinsics;

public final class LoginPresenter extends BaseSignInPresenter<LoginDisplay> implements ShellLoginPresenter {

    public final OnBoardingView view;
    public final CouponConfigFetchUseCase interactor;
    public final SsoErrorMapper errorMapper;
    public final ShellBuildConfigContract buildConfig;
    public final boolean enabled = true;
    /**
     * When true, the next signIn reports SIGN_IN_ERROR_INVALID_CREDENTIALS instead of
     * SIGN_IN_LOGIN.
     */
    public boolean invalidCredentials;
    /** True from a sign-in request until its answer comes in; the screen starts no second one meanwhile. */
    public boolean loginStatus;

    public LoginPresenter(final OnBoardingView view, final CouponConfigFetchUseCase interactor, final SsoErrorMapper errorMapper, final ShellBuildConfigContract buildConfig, final Navigator2 navigator, final SelectBuilder errorReporter) {
        super(view, navigator, errorReporter);
        this.view = view;
        this.interactor = interactor;
        this.errorMapper = errorMapper;
        this.buildConfig = buildConfig;
    }

    @Override
    public final void onStart() {
        super.onStart();
        view.showKeyboard();
    }

    @Override
    public final void onLoad() {
        view.hideLoading();
        // A null phone number is skipped, so the screen only hides loading.
        final String phoneNumber = view.getPhoneNumber();
        if (phoneNumber != null) {
            view.showMessage(phoneNumber);
        }
    }

    @Override
    public final void onStop() {
        // Stop also shows the keyboard and, unlike onStart, does not call the base method.
        this.view.showKeyboard();
    }

    /**
     * A sign-in that went through: progress hidden, the finish tracked, the user's id handed to the screen, then the home
     * (the sign-in flow's route); a device that can't post notifications yet is asked first by the notification
     * permission screen, which goes on to the home.
     */
    public final void handleLoginSuccess(final ConfigFetchResult result) {
        // Progress is hidden and the finish tracked before the user id from result.user.uuid
        // reaches the view.
        view.hideLoading2();
        view.trackSignInFinished();
        view.onUserIdReceived(result.user.uuid);
        // If canPostNotifications is true, a dialog is shown with a null argument; otherwise the
        // Home screen opens as a sheet.
        if (view.canPostNotifications()) {
            ((FlowNavigator2) baseView).showDialog(null);
        } else {
            ((FlowNavigator2) baseView).showSheet(new Screen.Home(null));
        }
    }

    public final void signIn(
            final String email,
            final String password,
            final String recaptchaToken,
            final boolean useSecureLogin) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(recaptchaToken, "recaptchaToken");
        view.showError();
        final OnBoardingAnalytics.OnBoardingStateEnum state;
        final OnBoardingAnalytics.OnBoardingActionEnum action = OnBoardingAnalytics.OnBoardingActionEnum.SIGN_IN;
        if (invalidCredentials) {
            state = OnBoardingAnalytics.OnBoardingStateEnum.SIGN_IN_ERROR_INVALID_CREDENTIALS;
        } else {
            state = OnBoardingAnalytics.OnBoardingStateEnum.SIGN_IN_LOGIN;
        }
        view.trackOnBoardingState(state, action);
        // Whether notifications are enabled is passed as the sixth login parameter.
        final boolean inputValid = view.areNotificationsEnabled();
        final UseCase useCase = interactor;
        // The remaining slots (null, false, null and 88) are passed as they stand, beside email,
        // password, token and the secure-login flag.
        useCase.params = new LoginUseCaseParams(email, password, recaptchaToken, null, false, inputValid, null, useSecureLogin, 88);
        loginStatus = true;
        invoker.execute(
                useCase,
                new SignInCallback(this)
        );
    }
}
