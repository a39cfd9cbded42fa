package unnamed;

import com.shell.sitibv.motorist.america.R;

/**
 * The payment error "unknown_citi_verification_error" (PaymentErrorMapper's config for it). Declared nowhere: written from the mapper,
 * on the configs' base ErrorState, with its own title and body.
 */
public final class UnknownCitiVerificationError extends ErrorState {
    @Override
    public final int getStepCount() {
        return R.string.payments_error_unknown_citi_verification_error_title;
    }

    @Override
    public final int getIndex() {
        return R.string.payments_error_unknown_citi_verification_error_body;
    }
}
