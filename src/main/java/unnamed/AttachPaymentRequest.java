package unnamed;

import java.io.Serializable;

/**
 * A request to attach a payment method (USPaymentsPresenter.attachPaymentMethod). Declared
 * nowhere: written from its callers, with only the field they read.
 */
public final class AttachPaymentRequest implements Serializable {
    public final USPaymentMethodViewModel paymentMethod;

    public AttachPaymentRequest(USPaymentMethodViewModel paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}
