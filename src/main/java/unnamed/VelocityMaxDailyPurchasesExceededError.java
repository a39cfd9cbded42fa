package unnamed;

import com.shell.sitibv.motorist.america.R;

/**
 * The payment error "velocity_max_daily_purchases_exceeded" (PaymentErrorMapper's config for it). Declared nowhere: written from the mapper,
 * on the configs' base ErrorState, with its own title and body.
 */
public final class VelocityMaxDailyPurchasesExceededError extends ErrorState {
    @Override
    public final int getStepCount() {
        return R.string.payments_error_velocity_max_daily_purchases_exceeded_title;
    }

    @Override
    public final int getIndex() {
        return R.string.payments_error_velocity_max_daily_purchases_exceeded_body;
    }
}
