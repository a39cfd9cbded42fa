package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The authorization's submit check, run only when the flow has a card, a station and a pump: it
 * keeps the three on the view model and allows the submit.
 */
public final class SubmitEnabledCombiner implements Function3<USPaymentMethodViewModel, Station, Integer, Boolean> {
    public final PaymentsAuthorizationViewModel viewModel;

    public SubmitEnabledCombiner(PaymentsAuthorizationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Boolean invoke(USPaymentMethodViewModel card, Station station, Integer pumpNumber) {
        this.viewModel.paymentMethod = card;
        this.viewModel.station = station;
        this.viewModel.pumpNumberDelegate.value = pumpNumber;
        return Boolean.TRUE;
    }
}
