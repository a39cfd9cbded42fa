/*
 * Screen contract for account deletion: progress, rendering, errors, success.
 */
package unnamed;

public interface DeleteAccountView extends BaseView {
    void hideProgress();

    void render(SizedValue errorDisplay);

    void showErrorMessage(String msg);

    void showSuccessMessage(String msg);
}
