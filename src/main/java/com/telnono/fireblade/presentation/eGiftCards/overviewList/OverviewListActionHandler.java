package com.telnono.fireblade.presentation.eGiftCards.overviewList;

import unnamed.EGiftCardsPresenter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.Preconditions3;
import unnamed.USPaymentMethodViewModel;
import unnamed.UnitValue;
import unnamed.ValueCallback3;

/**
 * Routes a tap on a payment method in the e-gift card overview to the presenter bound as the
 * receiver (a reference to its onItemClicked).
 */
public final class OverviewListActionHandler extends FunctionReferenceImpl implements ValueCallback3 {
    @Override
    public final Object invoke(Object o) {
        USPaymentMethodViewModel paymentMethod = (USPaymentMethodViewModel) o;
        Preconditions3.checkNotNullParameter(paymentMethod, "p0");
        // A tap on a card goes to the presenter's onItemClicked.
        ((EGiftCardsPresenter) this.receiver).onItemClicked(paymentMethod);
        return UnitValue.INSTANCE;
    }

    public OverviewListActionHandler(int arity, Object receiver, Class owner, String name, String signature,
            int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
