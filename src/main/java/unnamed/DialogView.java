package unnamed;

/**
 * A dialog bound to a TermsAndPrivacyScreenParams model, with refresh and retry actions.
 */
public interface DialogView {
    void clearErrors();

    void hide();

    TermsAndPrivacyScreenParams getModel();

    void onRefresh();

    void onRetry();

    void setCancelable(boolean cancelable);

    void setTitle(String title);

    void setVisible(boolean visible);

    void showMessage(String title, String body, boolean isDark);
}
