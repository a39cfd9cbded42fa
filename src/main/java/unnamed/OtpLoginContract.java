package unnamed;

/**
 * The code sign-in screen as its presenter (OtpPresenter) and the SMS consent handler see it,
 * written from SsoOtpLoginActivity's overrides.
 */
public interface OtpLoginContract {
    void enableCodeInput();

    void disableCodeInput();

    boolean canShowNotificationRequest();

    boolean isPrimaryDeviceChecked();

    void closeFlow();

    void setOtpCode(String code);

    String code();

    void setButtonEnabled(boolean enabled);

    String phone();

    String optToken();

    void showLoading();

    void hideLoading();

    void showVerifyError();

    void stopTimer();

    void onUserIdReady(String userId);

    void onSignInFinished();

    void updateState(SsoOtpLoginState state);

    void registerSmsReceiver();

    void startSmsUserConsent();
}
