/*
 * Reacts to a PIN status Result after a payment method is picked. If the method requires a PIN and
 * the status is UNSET, it opens the confirmation. Otherwise it maps the method to a view model and
 * then, depending on the flow, shows a snackbar, marks the receipt as not required, or navigates
 * with a cleared back stack.
 */
package com.telnono.fireblade.presentation.uspayments;

import unnamed.Preconditions3;
import com.telnono.fireblade.domain.model.pin.PinStatusEnum;
import com.telnono.fireblade.presentation.navigation.BackstackPolicy;

import unnamed.PaymentMethodDto;
import unnamed.PaymentViewStateMapper;
import unnamed.PinStatusHolder;
import unnamed.Result;
import unnamed.SingleArgCallback;
import unnamed.Success;
import unnamed.UnitValue;
import unnamed.USPaymentMethodViewModel;
import kotlin.jvm.internal.Lambda;

public final class PaymentResultHandler extends Lambda implements SingleArgCallback {

    public final USPaymentsPresenter viewModel;
    public final PaymentMethodDto item;
    public final String stationId;


    public PaymentResultHandler(final USPaymentsPresenter viewModel, final PaymentMethodDto item, final String stationId) {
        super(1);
        this.viewModel = viewModel;
        this.item = item;
        this.stationId = stationId;
    }

    @Override
    public final Object invoke(final Object o) {
        final Result result = (Result) o;
        Preconditions3.checkNotNullParameter(result, "result");
        final USPaymentsPresenter viewModel = this.viewModel;
        // The presenter's view is cleared first, whatever the result.
        viewModel.paymentsView.clear();
        // A non-Success Result counts as not UNSET and takes the else branch; a Success must carry
        // a PinStatusHolder, or the cast throws.
        boolean invokeSuspend = result instanceof Success
                && PinStatusEnum.UNSET == ((PinStatusHolder) ((Success) result).data).status;
        final PaymentMethodDto item = this.item;
        if (item.requiresPin && invokeSuspend) {
            viewModel.awaitingPumpNumber = true;
            // The flag marks the flow as awaiting a pump. Mask 19 sets bit 2, so saveCard is
            // false; the helper passes stationId as the nozzle index and null as the method name.
            PaymentsView.PaymentsViewDefaults.showDefaultConfirmation(viewModel, false, item.paymentMethodEnum, stationId, false, 19);
        }
        else {
            final USPaymentMethodViewModel pm = PaymentViewStateMapper.toPaymentItem$default(item, false, null, false, null, null, null, 63);
            if (viewModel.paymentsMode.isCarWashBuyingFlow()) {
                viewModel.showAttachedSnackbar(pm, false);
            }
            else {
                viewModel.savePaymentMethodName(pm);
                if (viewModel.isOutdoorOrIndoorFlow()) {
                    viewModel.setReceiptRequired(false);
                }
                else {
                    // Mask 6 sets bits 2 and 4 but not 1, so CLEAR_BACKSTACK is kept while
                    // saveName becomes false and the card null.
                    PaymentsView.PaymentsViewDefaults.navigateWithDefaults(viewModel, BackstackPolicy.CLEAR_BACKSTACK, false, null, 6);
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
