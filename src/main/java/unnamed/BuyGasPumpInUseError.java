package unnamed;

import com.shell.sitibv.motorist.america.R;

/**
 * The payment error "buy_gas_pump_in_use" (PaymentErrorMapper's config for it). Declared nowhere: written from the mapper,
 * on the configs' base ErrorState, with its own title and body.
 */
public final class BuyGasPumpInUseError extends ErrorState {
    @Override
    public final int getStepCount() {
        return R.string.payments_error_buy_gas_pump_in_use_title;
    }

    @Override
    public final int getIndex() {
        return R.string.payments_error_buy_gas_pump_in_use_body;
    }
}
