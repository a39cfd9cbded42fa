/*
 * Adds the account deletion screen's loading, error and content switches to Navigator2's
 * navigation.
 */
package unnamed;

public interface DeleteAccountNavigatorContract extends Navigator2 {
    void showLoading();

    void hideLoading();

    void showError();

    void showContent();
}
