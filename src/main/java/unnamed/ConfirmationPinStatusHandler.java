package unnamed;

import com.telnono.fireblade.domain.model.pin.PinStatusEnum;
import com.telnono.fireblade.presentation.uspayments.PaymentsView;
import kotlin.jvm.internal.Lambda;

/**
 * The PIN status answer of the payment confirmation (kind 2 of ResultHandler11, moved here so that
 * it compiles without the other screens that class serves), in this version's flow names: an unset
 * PIN opens the PIN flow from the confirmation screen, a locked or reset PIN the flow's locked-PIN
 * error (setNameVisible is showPaymentFailureCode), any other status goes to setDoneVisible(false);
 * a failed lookup shows the flow's unknown error (the other version's error key has no counterpart).
 */
public final class ConfirmationPinStatusHandler extends Lambda implements ValueCallback3 {
    public final UsPaymentsConfirmationPresenter presenter;

    public ConfirmationPinStatusHandler(UsPaymentsConfirmationPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Result pinStatusResult = (Result) obj;
        Preconditions3.checkNotNullParameter(pinStatusResult, "");
        UsPaymentsConfirmationPresenter paymentPresenter2 = presenter;
        paymentPresenter2.completeFlow();
        if (pinStatusResult instanceof Success) {
            PinStatusEnum pinStatus = ((PinStatusHolder) ((Success) pinStatusResult).data).status;
            switch (pinStatus) {
                case UNSET: {
                    PaymentsView paymentsModel = paymentPresenter2.paymentsModel;
                    USPaymentMethodViewModel currentCard = paymentPresenter2.paymentsModel.getCurrentCard();
                    PaymentsView.PaymentsViewDefaults.showDefaultConfirmation(paymentsModel, false, currentCard != null ? currentCard.paymentMethodEnum : null, paymentPresenter2.view.getCurrency(), true, 3);
                    break;
                }
                case LOCKED:
                case RESET:
                    paymentPresenter2.paymentsModel.showPaymentFailureCode("verify_pin_api_locked", true);
                    break;
                default:
                    paymentPresenter2.paymentsModel.setDoneVisible(false);
                    break;
            }
        } else {
            paymentPresenter2.paymentsModel.showPaymentFailureCode("unknown_error", true);
        }
        return UnitValue.INSTANCE;
    }
}
