package unnamed;

import com.telnono.fireblade.presentation.uspayments.USPaymentsPresenter;
import kotlin.jvm.internal.Lambda;

/**
 * The attach step USPaymentsPresenter parks while it asks for the location: it opens the attach
 * screen for the request. Declared nowhere: written from its caller.
 */
public final class PendingAttachAction extends Lambda implements ResultSupplier {
    public final USPaymentsPresenter presenter;
    public final PaymentMethodAttachmentWithWidgetParams request;

    public PendingAttachAction(USPaymentsPresenter presenter, PaymentMethodAttachmentWithWidgetParams request, int arity) {
        super(0);
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        presenter.navigateToAttachPayment(request);
        return UnitValue.INSTANCE;
    }
}
