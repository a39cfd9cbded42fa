/*
 * One callback type serving four screens, chosen by mode. Mode 0 resets the EV station screen
 * after a result, 1 handles a receipts view click, and 2 reacts to a PIN status result on the
 * payment confirmation. Any other mode forwards a payment method result to a PaymentUrlHandler's
 * listener. owner is cast without a check, so it must be the object its mode expects; every mode
 * returns UnitValue.
 */
package unnamed;

import android.view.View;

import com.telnono.fireblade.domain.model.pin.PinStatusEnum;
import com.telnono.fireblade.presentation.receipts.overviewList.TransactionsAndReceiptsActivity;
import com.telnono.fireblade.presentation.uspayments.PaymentsView;
import kotlin.jvm.internal.Lambda;

public final class ResultHandler11 extends Lambda implements ValueCallback3 {
    public final int mode;
    public final Object owner;

    public ResultHandler11(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Object obj2 = obj;
        Object obj3 = this.owner;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                Preconditions3.checkNotNullParameter((Result) obj2, "");
                EvStationViewModel evStationViewModel = (EvStationViewModel) obj3;
                // Refreshes location, ends loading, clears the cache and hides progress; the
                // Result itself is only null-checked.
                evStationViewModel.locationSource.refresh();
                evStationViewModel.router17.setLoading(false);
                evStationViewModel.cache.clear();
                evStationViewModel.view.hideProgress();
                return unitValue;
            case 1:
                Preconditions3.checkNotNullParameter((View) obj2, "");
                ReceiptsViewModel viewModel = ((TransactionsAndReceiptsActivity) obj3).getViewModel();
                // Sets the title text, then closes the view model's events.
                viewModel.navigator15.setTitle("Previous receipts");
                viewModel.events.close();
                return unitValue;
            case 2:
                Result pinStatusResult = (Result) obj2;
                Preconditions3.checkNotNullParameter(pinStatusResult, "");
                UsPaymentsConfirmationPresenter paymentPresenter2 = (UsPaymentsConfirmationPresenter) obj3;
                // The flow is completed before the result is inspected, so it ends on success,
                // error and unknown results alike.
                paymentPresenter2.completeFlow();
                if (pinStatusResult instanceof Success) {
                    PinStatusEnum pinStatus = ((PinStatusHolder) ((Success) pinStatusResult).data).status;
                    switch (pinStatus) {
                        case UNSET: {
                            PaymentsView paymentsModel = paymentPresenter2.paymentsModel;
                            // With no current card, the confirmation is shown with a null payment
                            // method.
                            USPaymentMethodViewModel currentCard = paymentPresenter2.paymentsModel.getCurrentCard();
                            PaymentsView.DefaultImpls.showDefaultConfirmation$default(paymentsModel, false, currentCard != null ? currentCard.paymentMethodEnum : null, paymentPresenter2.view.getCardLabel(), true, 3);
                            break;
                        }
                        // LOCKED and RESET both call setNameVisible with the locked key; any other
                        // status hides the done control.
                        case LOCKED:
                        case RESET:
                            paymentPresenter2.paymentsModel.setNameVisible("verify_pin_api_locked", true);
                            break;
                        default:
                            paymentPresenter2.paymentsModel.setDoneVisible(false);
                            break;
                    }
                } else if (pinStatusResult instanceof ErrorResult3) {
                    // An error result passes its own error key through; any other result type
                    // falls back to a generic key.
                    paymentPresenter2.paymentsModel.setNameVisible((String) ((ErrorResult3) pinStatusResult).error.key, true);
                } else {
                    paymentPresenter2.paymentsModel.setNameVisible("unknown_error", true);
                }
                return unitValue;
            default:
                Result bankAccountResult = (Result) obj2;
                Preconditions3.checkNotNullParameter(bankAccountResult, "");
                if (bankAccountResult instanceof Success) {
                    // The listener must be set before this runs. When it is null,
                    // throwUninitializedPropertyAccessException is called and the throw null after
                    // it ensures the branch never returns normally.
                    PaymentUrlListener screenCallbacks3 = ((PaymentUrlHandler) obj3).listener;
                    if (screenCallbacks3 != null) {
                        screenCallbacks3.onResult((PaymentMethodDto) ((Success) bankAccountResult).data);
                    } else {
                        Preconditions3.throwUninitializedPropertyAccessException("listener");
                        throw null;
                    }
                } else {
                    PaymentUrlListener screenCallbacks32 = ((PaymentUrlHandler) obj3).listener;
                    if (screenCallbacks32 != null) {
                        screenCallbacks32.onStop();
                    } else {
                        Preconditions3.throwUninitializedPropertyAccessException("listener");
                        throw null;
                    }
                }
                return unitValue;
        }
    }
}
