package unnamed;

/**
 * The OTP info screen as its presenter (OtpResendPresenter) sees it.
 */
public interface PlaybackView extends BaseView {
    long getPosition();

    SsoOtpInfoParams getSelectedItem();

    void setDisplayMode(OtpInfoDetailsUiModel displayMode);

    void showTitle(String str);

    void setEnabledState(String str, boolean z);

    void showMessage(String str);
}
