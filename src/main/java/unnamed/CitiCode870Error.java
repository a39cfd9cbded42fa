package unnamed;

import com.shell.sitibv.motorist.america.R;

/**
 * The payment error "870" (PaymentErrorMapper's config for it). Declared nowhere: written from the mapper,
 * on the configs' base ErrorState, with its own title and body.
 */
public final class CitiCode870Error extends ErrorState {
    @Override
    public final int getStepCount() {
        return R.string.payments_error_citi_870_title;
    }

    @Override
    public final int getIndex() {
        return R.string.payments_error_citi_870_body;
    }
}
