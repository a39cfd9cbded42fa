package unnamed;

/**
 * The OTP info screen's routes under ListScreenView's names: showItems opens the help page,
 * hideLoading something went wrong.
 */
public interface SsoOtpInfoRouter extends ListScreenView, ScreenNavigator {
}
