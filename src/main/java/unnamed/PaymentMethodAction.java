/*
 * Callback for a payment method lookup on the US payments presenter. A successful result either
 * starts a set-default-payment use case or, in selection mode, hides the payments view and shows
 * the chosen item; any other result goes to the presenter's unknown-error handling with the stored
 * action string.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.telnono.fireblade.presentation.uspayments.USPaymentsPresenter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentMethodAction extends Lambda implements Function1 {

    public final USPaymentsPresenter host;

    public final String action;

    public PaymentMethodAction(USPaymentsPresenter host, String action) {
        super(1);
        this.host = host;
        this.action = action;
    }

    @Override
    public final Object invoke(Object result) {
        Result paymentMethod = (Result) result;
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        if (paymentMethod instanceof Success) {
            Item fuelShellPaymentItem = (Item) ((Success) paymentMethod).data;
            if (!this.host.isSelectionMode()) {
                SetDefaultPaymentParams params = new SetDefaultPaymentParams(fuelShellPaymentItem, null, 2);
                UseCase useCase = this.host.receiptUseCase;
                useCase.getClass();
                // The params are written onto the presenter's shared use case before execute runs
                // it, and the PaymentCallback built next receives the outcome together with the
                // same item.
                useCase.params = params;
                Function1 function1 = new PaymentCallback(this.host, fuelShellPaymentItem, 1);

                this.host.executor.execute(useCase, function1);
            } else {
                this.host.paymentsView.hide();
                this.host.showFuelItem(fuelShellPaymentItem, this.host.originFlow.name());
            }
        } else {
            // Every non-Success result takes this path, including ones with no error details.
            this.host.handleUnknownError(this.action);
        }

        return Unit.INSTANCE;
    }

}
