package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one step of transaction-status polling. It counts the attempt on the presenter and loads
 * transactionId into the shared statusRequest. It then registers that request with the invoker,
 * whose callback stores the result and calls pollTransactionStatus, which can schedule the next
 * step.
 */
public final class TransactionRunnable implements Runnable {
    public final PaymentPresenter presenter;
    public final SelectBuilder invoker;

    public TransactionRunnable(PaymentPresenter presenter, SelectBuilder invoker) {
        this.presenter = presenter;
        this.invoker = invoker;
    }

    @Override
    public final void run() {
        PaymentPresenter presenter = this.presenter;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        SelectBuilder invoker = this.invoker;
        Intrinsics.checkNotNullParameter(invoker, "$invoker");
        // The attempt is counted before the id check, so a run that fails for a missing id still
        // increments pollAttempts.
        presenter.pollAttempts++;
        String transactionId = presenter.transactionId;
        if (transactionId == null) {
            // the transaction id has to be set before polling starts
            Intrinsics.throwUninitializedPropertyAccessException("transactionId");
            throw null;
        }
        TransactionStatusUseCase request = presenter.statusRequest;
        // statusRequest is shared on the presenter, so each run overwrites its params with the
        // current id.
        request.params = transactionId;
        invoker.addSelectClause(request, (kotlin.jvm.functions.Function1<Object, Object>) result -> {
            presenter.pollingResult = (Result<TransactionStatusModel>) result;
            presenter.pollTransactionStatus();
            return UnitValue.INSTANCE;
        });
    }
}
