/*
 * Builds the PaymentScreenState for a payment screen. The card and the saved-card flag are fixed
 * at construction; the presenter's payments mode and pump session are read at each call.
 */
package com.telnono.fireblade.presentation.uspayments;

import unnamed.Preconditions3;
import unnamed.CarWashSubscriptionPaymentMethodData;
import unnamed.PaymentScreenState;
import unnamed.SingleArgCallback;
import unnamed.USPaymentMethodViewModel;
import kotlin.jvm.internal.Lambda;

public final class PaymentScreenFactory extends Lambda implements SingleArgCallback {

    public final boolean isSavedCard;
    public final USPaymentsPresenter viewModel;
    public final USPaymentMethodViewModel card;


    public PaymentScreenFactory(boolean isSavedCard, USPaymentsPresenter viewModel, USPaymentMethodViewModel card) {
        super(1);
        this.isSavedCard = isSavedCard;
        this.viewModel = viewModel;
        this.card = card;
    }

    @Override
    public final Object invoke(Object receiver) {
        // The receiver must be non-null but is otherwise unused; every call builds a fresh state.
        Preconditions3.checkNotNullParameter(receiver, "$this$showScreen");

        boolean isSavedCard = this.isSavedCard;
        // Read on each invoke, so changes to the presenter after construction show up in the
        // state.
        USPaymentsMode mode = this.viewModel.paymentsMode;
        CarWashSubscriptionPaymentMethodData subscription = this.viewModel.pumpSession;

        USPaymentMethodViewModel card = this.card;


        return new PaymentScreenState(isSavedCard, mode, card, subscription);
    }
}
