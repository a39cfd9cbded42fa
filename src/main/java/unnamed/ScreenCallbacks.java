/*
 * Callbacks for showing, hiding, dismissing and retrying a screen.
 */
package unnamed;

public interface ScreenCallbacks {
    void onDismiss();

    void onHide();

    void onRetry4();

    void onShow();
}
