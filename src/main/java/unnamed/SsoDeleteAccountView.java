package unnamed;

/**
 * The delete account screen (the password check before the account goes): prompts, loading and
 * the events tracked on it.
 */
public interface SsoDeleteAccountView extends BaseView {
    void trackTileClick(String cta);

    void trackPromptAction(String cta);

    void trackDeletePrompt();

    void trackDeleteAccountClick();

    void showBody();

    /** Asks the screen for the device token and hands the password on to verifyPassword. */
    void verifyPassword();

    void showDeletePrompt(boolean isPrimary);

    void showForgotPasswordPrompt(boolean isPrimary);

    void showLoading();

    void hideLoading();

    void clearPasswordError();
}
