package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The attach screen's arguments: the attach request as the screen reads it ("data", a BundlePayload).
 * CaseDispatchLambda's default case (its kind 4 here), moved out of that shared lambda, which stays out
 * with the other screens it serves.
 */
public final class PaymentAttachmentScreenFactory extends Lambda implements Function1 {
    public final PaymentMethodAttachmentWithWidgetParams request;

    public PaymentAttachmentScreenFactory(PaymentMethodAttachmentWithWidgetParams request, int arity) {
        super(1);
        this.request = request;
    }

    @Override
    public final Object invoke(Object $this$showScreen) {
        return new BundlePayload(request);
    }
}
