/*
 * Kotlin one-argument callback. On a successful result it updates the payment repository's label
 * for the chosen method; any other result is ignored, and Unit is returned either way.
 */
package unnamed;

import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PaymentMethodResultHandler extends Lambda implements Function1 {
    public PaymentMethodResultHandler(PaymentMethodsPresenter viewModel, USPaymentMethodViewModel paymentMethod) {
        super(1);
        this.viewModel = viewModel;
        this.paymentMethod = paymentMethod;
    }
    public final PaymentMethodsPresenter viewModel;
    public final USPaymentMethodViewModel paymentMethod;

    @Override
    public final Object invoke(final Object p1) {
        final Result result = (Result) p1;
        if (result instanceof SuccessResult) {
            final PaymentMethodsPresenter viewModel = this.viewModel;
            String newDisplayString;
            USPaymentMethodViewModel model = this.paymentMethod;
            // PayPal gets its label from the shared formatter applied to the enum, while every
            // other method uses its own displayText as is.
            if (model.paymentMethodEnum == USPaymentMethodEnum.PAYPAL) {
                newDisplayString = PaymentMethodLabelFormatter.formatter.format(model.paymentMethodEnum);
            } else {
                newDisplayString = model.displayText;
            }
            viewModel.paymentRepository.updatePaymentMethodLabel(newDisplayString);
        }
        return Unit.INSTANCE;
    }
}
