package unnamed;

/**
 * Operations a playback screen exposes to its presenter.
 */
public interface PlaybackView extends BaseView {
    long getPosition();

    SsoOtpInfoParams getSelectedItem();

    void setDisplayMode(DisplayMode displayMode);

    void close();

    void showTitle(String str);

    void setEnabledState(String str, boolean z);

    void showMessage(String str);
}
