/*
 * Callback for a walkthrough's show, hide and reset events.
 */
package unnamed;

public interface WalkThroughCallback {
    void onShow();
    void onHide();
    void onReset();
}
