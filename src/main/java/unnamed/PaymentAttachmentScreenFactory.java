package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The attach screen's arguments: the attach request. Declared nowhere: written from its caller
 * (USPaymentsPresenter.navigateToAttachPayment).
 */
public final class PaymentAttachmentScreenFactory extends Lambda implements Function1 {
    public final AttachPaymentRequest request;

    public PaymentAttachmentScreenFactory(AttachPaymentRequest request, int arity) {
        super(1);
        this.request = request;
    }

    @Override
    public final Object invoke(Object $this$showScreen) {
        return request;
    }
}
