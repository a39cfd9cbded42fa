/*
 * Callback for a payment method dialog: either a result with the chosen method and its checked
 * state, or a cancel.
 */
package unnamed;

public interface DialogCallback extends BaseView {
    void onResult(USPaymentMethodViewModel paymentMethod, boolean checked);

    void onCancel();
}
