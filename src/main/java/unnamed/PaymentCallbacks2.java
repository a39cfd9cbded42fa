/*
 * Listener interface with two no-argument notifications, onReady and onDismiss.
 */
package unnamed;

public interface PaymentCallbacks2 {
    void onDismiss();

    void onReady();
}
