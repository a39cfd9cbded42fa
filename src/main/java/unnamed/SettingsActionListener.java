/*
 * Callbacks for a settings action: the outcome with an enabled flag, showing and hiding a loader,
 * and a retry request.
 */
package unnamed;

/**
 * Settings action listener.
 */
public interface SettingsActionListener {

    void onAction(boolean enabled);

    void showLoader();

    void hideLoader();

    void onRetry();

}
