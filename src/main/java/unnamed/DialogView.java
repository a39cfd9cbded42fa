package unnamed;

/**
 * A dialog bound to a TermsAndPrivacyParams2 model, with refresh and retry actions.
 */
public interface DialogView {
    void clearErrors();

    void hide();

    TermsAndPrivacyParams2 getModel();

    void onRefresh();

    void onRetry();

    void setCancelable(boolean z);

    void setTitle(String str);

    void setVisible(boolean z);

    void showMessage(String str, String str2, boolean z);
}
