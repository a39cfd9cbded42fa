/*
 * Supplies the payment method details screen's argument. Invoking it returns the view model
 * captured in showPaymentMethodDetails, itself and unwrapped; the receiver is not used.
 */
package com.telnono.fireblade.presentation.uspayments;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.USPaymentMethodViewModel;

public final class PaymentMethodScreenFactory extends Lambda implements Function1 {
    public final USPaymentMethodViewModel paymentMethod;

    public PaymentMethodScreenFactory(USPaymentMethodViewModel paymentMethod) {
        super(1);
        this.paymentMethod = paymentMethod;
    }

    @Override
    public final Object invoke(Object $this$showScreen) {
        return this.paymentMethod;
    }
}
