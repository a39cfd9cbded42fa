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

    void setCancelable(boolean z);

    void setTitle(String str);

    void setVisible(boolean z);

    void showMessage(String str, String str2, boolean z);
}
