package com.telnono.fireblade.presentation.uspayments;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import unnamed.PaymentScreenState;
import unnamed.USPaymentMethodViewModel;

/**
 * The select-payment-method screen's arguments, which the screen reads as its PaymentArguments
 * (PaymentScreenState): whether it goes on once its list is built, the flow's mode, the method to
 * show as chosen and the car wash subscription being paid. Declared nowhere: written from its
 * caller (USPaymentsPresenter.navigateTo).
 */
public final class SelectPaymentMethodScreenFactory extends Lambda implements Function1 {
    public final boolean closeOnSelect;
    public final USPaymentsPresenter presenter;
    public final USPaymentMethodViewModel paymentMethod;

    public SelectPaymentMethodScreenFactory(boolean closeOnSelect, USPaymentsPresenter presenter, USPaymentMethodViewModel paymentMethod) {
        super(1);
        this.closeOnSelect = closeOnSelect;
        this.presenter = presenter;
        this.paymentMethod = paymentMethod;
    }

    @Override
    public final Object invoke(Object $this$showScreen) {
        return new PaymentScreenState(closeOnSelect, presenter.paymentsMode, paymentMethod, presenter.getProductSelection());
    }
}
