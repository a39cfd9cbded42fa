package com.telnono.fireblade.presentation.uspayments;

import unnamed.PaymentMethodDto;
import unnamed.PaymentViewStateMapper;
import unnamed.PaymentsModeToggle;
import unnamed.Preconditions3;
import unnamed.Result;
import unnamed.Success;
import unnamed.UnitValue;
import unnamed.UseCase;
import unnamed.ValueCallback3;
import kotlin.jvm.internal.Lambda;

/**
 * The payments flow's step after the default payment method is loaded: keeps it as the selection,
 * then checks the tutorial flag of the mode (PaymentCheckHandler). The sources run it as branch 4
 * of UiStateHandler, a handler shared by other screens of other versions (not in the build): this
 * is that branch alone.
 */
public final class DefaultPaymentMethodResultHandler extends Lambda implements ValueCallback3 {
    public final USPaymentsPresenter owner;

    public DefaultPaymentMethodResultHandler(USPaymentsPresenter owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result3 = (Result) obj;
        Preconditions3.h(result3, "it");
        if (result3 instanceof Success) {
            owner.selectedPaymentMethod = PaymentViewStateMapper.toPaymentItem$default((PaymentMethodDto) ((Success) result3).data, true, owner.paymentsView.getPaymentState(), false, null, null, null, 60);
        }
        PaymentsModeToggle paymentsModeToggle = new PaymentsModeToggle(owner);
        // The indoor payment flow uses the payment-methods use case. Every other mode uses
        // the fuel-rewards one.
        UseCase useCase = owner.paymentsMode == USPaymentsMode.PAYMENT_INDOOR_FLOW ? owner.paymentMethodsUseCase : owner.fuelRewardsUseCase;
        PaymentCheckHandler paymentCheckHandler = new PaymentCheckHandler(paymentsModeToggle, owner);
        owner.invoker.execute(useCase, paymentCheckHandler);
        return UnitValue.INSTANCE;
    }
}
