package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The start of fuelling's answer to the finished transaction's fetch (HomeViewModelCallback's case 4, another version's
 * multi-kind lambda, moved to its own class): the visit is saved for the feedback survey (VocPushUseCase), with the
 * selected station's id, else the receipt's; a refused fetch ends the step with its error.
 */
public final class FinishedTransactionCallback extends LambdaBase implements Function1 {
    public final UsPaymentsPollingViewModel viewModel;

    public FinishedTransactionCallback(UsPaymentsPollingViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        if (obj instanceof Success) {
            UsPaymentTransaction transaction = (UsPaymentTransaction) ((Success) obj).data;
            Station selectedStation = viewModel.paymentsView.getSelectedMethod();
            String id = selectedStation != null ? selectedStation.id : null;
            if (id == null) {
                id = transaction.receiptId;
            }
            VocPushUseCase saveTransaction = viewModel.vocPushUseCase;
            saveTransaction.params = new SaveVocTransactionParams(transaction.transactionId, transaction.date,
                    String.valueOf(transaction.totalAmount), transaction.stationName, id);
            viewModel.invoker.addSelectClause(saveTransaction, null);
        } else if (obj instanceof Failure) {
            viewModel.stopWithError((String) ((Failure) obj).error.code);
        } else {
            viewModel.stopWithError("unknown_error");
        }
        return Unit.INSTANCE;
    }
}
