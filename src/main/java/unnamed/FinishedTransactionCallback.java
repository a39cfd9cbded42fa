package unnamed;

import com.shell.sitibv.motorist.america.R;
import com.telnono.fireblade.presentation.utils.LocalNotificationType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;
import kotlin.jvm.internal.Lambda;

/**
 * The start of fuelling's answer to the finished transaction's fetch (HomeViewModelCallback's case 4, another version's
 * multi-kind lambda, moved to its own class): the visit is saved for the feedback survey (VocPushUseCase), with the
 * selected station's id, else the receipt's, and its reminder is scheduled after the market's delay; then the flow shows
 * the completion with the transaction's receipt (the other version's ActionLambda 1, as PaymentStartTask hands the
 * polling's answer to showRecentPaymentList); a refused fetch ends the step with its error.
 */
public final class FinishedTransactionCallback extends Lambda implements Function1 {
    public final UsPaymentsPollingViewModel viewModel;

    public FinishedTransactionCallback(UsPaymentsPollingViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object result) {
        if (result instanceof Success) {
            UsPaymentTransaction transaction = (UsPaymentTransaction) ((Success) result).data;
            Station selectedStation = viewModel.paymentsView.getSelectedMethod();
            String id = selectedStation != null ? selectedStation.id : null;
            if (id == null) {
                id = transaction.receiptId;
            }
            VocPushUseCase saveTransaction = viewModel.vocPushUseCase;
            saveTransaction.params = new SaveVocTransactionParams(transaction.transactionId, transaction.date,
                    String.valueOf(transaction.totalAmount), transaction.stationName, id);
            viewModel.invoker.addSelectClause(saveTransaction, (Function1<Object, Unit>) saved -> {
                if (saved instanceof Success) {
                    StringResolver strings = (StringResolver) DependencyLocator.lazyRootDependency.getValue();
                    ((LocalNotificationManager) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(
                            LocalNotificationManager.class), null, null)).scheduleNotification(strings.getString(R.string.voc_dialogue_title),
                            String.format(strings.getString(R.string.voc_rating_visit_title), transaction.stationName),
                            ((LocalNotificationConfig) ((Success) saved).data).delayNotification, LocalNotificationType.VOC);
                }
                viewModel.paymentsView.showRecentPaymentList(PaymentViewStateMapper.toReceiptState(transaction));
                return Unit.INSTANCE;
            });
        } else if (result instanceof Failure) {
            viewModel.stopWithError((String) ((Failure) result).error.code);
        } else {
            viewModel.stopWithError("unknown_error");
        }
        return Unit.INSTANCE;
    }
}
