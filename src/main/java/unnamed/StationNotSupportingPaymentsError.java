package unnamed;

import com.shell.sitibv.motorist.america.R;

/**
 * The payment error "station_not_supporting_payments" (PaymentErrorMapper's config for it). Declared nowhere: written from the mapper,
 * on the configs' base ErrorState, with its own title and body.
 */
public final class StationNotSupportingPaymentsError extends ErrorState {
    @Override
    public final int getStepCount() {
        return R.string.payments_error_station_not_supporting_payments_title;
    }

    @Override
    public final int getIndex() {
        return R.string.payments_error_station_not_supporting_payments_body;
    }
}
