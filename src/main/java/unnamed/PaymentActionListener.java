/*
 * Declares three no-argument callbacks: onConfirm, onCancel and onDismiss.
 */
package unnamed;

public interface PaymentActionListener {

    void onConfirm();

    void onCancel();

    void onDismiss();
}
