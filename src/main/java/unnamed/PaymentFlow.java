package unnamed;

import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.presentation.uspayments.PaymentsView;

/**
 * The fuelling value the payment has now: its limit in whole units, 0 for a fill-up (no limit).
 */
public final class PaymentFlow extends UseCase<UnitValue, Integer> {
    public final PaymentsView paymentsView;

    public PaymentFlow(PaymentsView paymentsView) {
        this.paymentsView = paymentsView;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        Double limit = this.paymentsView.getAmount();
        UseCase.emit(collector, new Success<>(limit == null ? 0 : limit.intValue(), DataStatus.LOCAL));
        return UnitValue.INSTANCE;
    }
}
