package com.telnono.fireblade.presentation.eGiftCards.overviewList;

import unnamed.BaseView;
import unnamed.EGiftCardsPresenter;
import unnamed.FunctionReferenceBase;
import unnamed.OverviewListView;
import unnamed.Preconditions3;
import unnamed.USPaymentMethodViewModel;
import unnamed.UnitValue;
import unnamed.ValueCallback3;

/**
 * Routes a tap on a payment method in the e-gift card overview to the presenter bound as the
 * receiver.
 */
public final class OverviewListActionHandler extends FunctionReferenceBase implements ValueCallback3 {
    @Override
    public final Object invoke(Object o) {
        USPaymentMethodViewModel paymentMethod = (USPaymentMethodViewModel) o;
        Preconditions3.checkNotNullParameter(paymentMethod, "p0");
        EGiftCardsPresenter presenter = (EGiftCardsPresenter) this.receiver;
        // Switches on the enum's ordinal, so reordering the payment method type constants changes
        // which branch runs.
        int type = paymentMethod.type.ordinal();
        BaseView view = presenter.view;
        switch (type) {
            case 0:
                // Only opens the detail screen when the card has its secondary text, and any other
                // taps on type 0 do nothing.
                if (!paymentMethod.isEGiftMissingSecondaryText()) {
                    OverviewListView overviewListView = (OverviewListView) view;
                    String secondaryDisplayText = paymentMethod.secondaryDisplayText;
                    String cardId = paymentMethod.cardId;
                    String onScreenDisplayText = paymentMethod.onScreenDisplayText;
                    String cardImageUrl = paymentMethod.cardImageUrl;
                    overviewListView.openPaymentMethod(paymentMethod.icon, onScreenDisplayText, cardImageUrl,
                            secondaryDisplayText, cardId);
                }
                break;
            // Ordinal 10 is the add payment method entry, and it is tracked before the add screen
            // opens.
            case 10:
                presenter.tracker.trackPaymentMethodClick();
                ((OverviewListView) view).openAddPaymentMethod();
                break;
            default:
                break;
        }
        return UnitValue.INSTANCE;
    }

    public OverviewListActionHandler(int arity, Object receiver, Class owner, String name, String signature,
            int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
