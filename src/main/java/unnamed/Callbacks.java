/*
 * Three no-argument notifications a listener receives: dismiss, hide and show.
 */
package unnamed;

public interface Callbacks {
    void onDismiss();

    void onHide();

    void onShow();
}
