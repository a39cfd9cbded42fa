/*
 * A one-argument Kotlin lambda that reports a payment result to the presenter. A Success passes
 * its TransactionStatus on together with the stored position. Every result then marks the
 * presenter as having received a result, refreshes its view and calls onResultHandled, in that
 * order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentResultCallback extends Lambda implements ValueCallback3 {

    public final UsPaymentsConfirmationPresenter target;
    public final int position;

    public PaymentResultCallback(UsPaymentsConfirmationPresenter paymentPresenter, int position) {
        // Arity 1 matches the single argument invoke takes.
        super(1);
        this.target = paymentPresenter;
        this.position = position;
    }

    @Override
    public final Object invoke(Object o) {
        Result result = (Result) o;
        Intrinsics.checkNotNullParameter(result, "result");
        if (result instanceof Success) {
            // Only a Success carries data; any other result skips this step and goes straight to
            // the steps below.
            this.target.handleTransactionStatus((TransactionStatus) ((Success) result).data, this.position);
        }
        this.target.resultReceived = true;
        this.target.refreshView();
        this.target.onResultHandled();
        // Returns the Unit singleton because the lambda yields no value.
        return UnitValue.INSTANCE;
    }
}
