/*
 * Callbacks for a screen being hidden or shown.
 */
package unnamed;

public interface ScreenVisibilityCallbacks {
    void onHide();
    void onShow();
}
