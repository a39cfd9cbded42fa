/*
 * Three calls the account-locked screen answers: close, show content, show error.
 */
package unnamed;

public interface SsoAccountLockedView {
    void dismiss();

    void showContent();

    void showError();
}
