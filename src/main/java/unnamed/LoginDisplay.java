/*
 * Lists the login flow's destinations as navigation calls on top of ScreenNavigator's shared
 * routing. The error route takes a SizedValue, and the OTP route takes its token plus one more
 * string.
 */
package unnamed;

import com.telnono.fireblade.presentation.widget.SSOWidgetFlow;

/**
 * The sign-in screen's routes, as SsoLoginNavigator opens them for the login presenter.
 */
public interface LoginDisplay extends ScreenNavigator {
    void navigateToAccountLockedScreen();

    void navigateToErrorScreen(SizedValue error);

    void navigateToInvalidCredentialsScreen();

    void navigateToNoInternetConnectionScreen();

    void navigateToOtpScreen(String otpToken, String detail);

    void navigateToSomethingWentWrongScreen();

    /**
     * The only route here that takes an SSOWidgetFlow, which picks the widget flow to show.
     */
    void navigateToSsoWidget(SSOWidgetFlow flow);

    void navigateToVerifyEmailScreen(String email);

    void navigateBackToLogin();
}
