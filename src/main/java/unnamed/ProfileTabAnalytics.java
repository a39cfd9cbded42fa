package unnamed;

/**
 * The More tab's analytics (ProfileAnalyticsTracker, the tab presenter's tracker): the car wash
 * pop-up's button and screen, the Live Chat click, the 2FA banner's screen and buttons, a row's
 * selection and the tab's screen view.
 */
public interface ProfileTabAnalytics {
    void showMessage(String message);

    void onStart();

    void onCancel();

    void onResume();

    void setEnabled(boolean enabled);

    void logEvent(String profileItemSelection);

    void onStop();
}
