package unnamed;

import com.shell.sitibv.motorist.america.R;

/**
 * The payment error "get_store_details_error" (PaymentErrorMapper's config for it). Declared nowhere: written from the mapper,
 * on the configs' base ErrorState, with its own title and body.
 */
public final class GetStoreDetailsError extends ErrorState {
    @Override
    public final int getStepCount() {
        return R.string.payments_error_get_store_details_error_title;
    }

    @Override
    public final int getIndex() {
        return R.string.payments_error_get_store_details_error_body;
    }
}
