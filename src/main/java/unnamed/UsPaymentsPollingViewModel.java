/*
 * Polls a payment transaction's status while a fueling screen is shown. Each result becomes a next
 * poll, a completion flow or an error code on the payments view. onEnter and onResume start
 * pollingTask through the view, and handleResult consumes the buffered pendingResult and decides
 * whether to reschedule. onPause, onStop and every terminal status call stopPolling. isPolling
 * keeps a second loop from starting, and pollingAttempts is compared with maxPollingAttempts to
 * end a loop that never finishes.
 */
package unnamed;

import com.telnono.fireblade.domain.executor.ErrorStatus;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.InCodeConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;
import com.telnono.fireblade.domain.model.uspayments.USPaymentsTransactionStatusEnum;
import com.telnono.fireblade.presentation.uspayments.PaymentsView;
import com.telnono.fireblade.presentation.uspayments.USPaymentsMode;

import kotlin.LazyThreadSafetyMode;

public final class UsPaymentsPollingViewModel extends BaseRouterFragment<PaymentsRouter> {

    public final UsPaymentsPollingView view;

    public final PaymentsView paymentsView;

    public final TransactionStatusUseCase transactionStatusUseCase;

    public final FetchTransactionUseCase fetchTransactionUseCase;

    public final PaymentStateCollector paymentStateCollector;

    public final UpdateStatusFlagUseCase statusFlagUseCase;

    public final ResetSessionAction resetSessionAction;

    public final VocPushUseCase vocPushUseCase;

    public final InCodeConfigurationContract config;

    public final RunnableTask pollingTask;

    /**
     * Created once, on the first getValue and under a lock as SYNCHRONIZED requires. It is read
     * only when a transaction finishes, to choose the Canadian or the other completion path.
     */
    public final LazyValue staticConfiguration = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new StaticConfigFactory(this));

    public final int maxPollingAttempts;

    public String transactionId;

    /**
     * True from the moment a loop is scheduled until stopPolling. onEnter and onResume check it so
     * they never schedule the task a second time.
     */
    public boolean isPolling;

    /**
     * Reset to 0 whenever polling starts or stops; handleResult ends the loop once it equals
     * maxPollingAttempts.
     */
    public int pollingAttempts;

    public boolean fuelingStarted;

    public boolean isActive;

    public boolean outdoorPaymentTracked;

    /**
     * The latest status result waiting to be handled. handleResult clears it on every branch, and
     * onResume handles it first when one is present.
     */
    public Result<TransactionStatusModel> pendingResult;

    public UsPaymentsPollingViewModel(UsPaymentsPollingView view, PaymentsView paymentsView, TransactionStatusUseCase transactionStatusUseCase, FetchTransactionUseCase fetchTransactionUseCase, PaymentStateCollector paymentStateCollector, UpdateStatusFlagUseCase statusFlagUseCase, ResetSessionAction resetSessionAction, VocPushUseCase vocPushUseCase, InCodeConfigurationContract inCodeConfigurationContract, PaymentsRouter router, SelectBuilder selectBuilder) {
        super(router, selectBuilder);

        this.view = view;
        this.paymentsView = paymentsView;
        this.transactionStatusUseCase = transactionStatusUseCase;
        this.fetchTransactionUseCase = fetchTransactionUseCase;
        this.paymentStateCollector = paymentStateCollector;
        this.statusFlagUseCase = statusFlagUseCase;
        this.resetSessionAction = resetSessionAction;
        this.vocPushUseCase = vocPushUseCase;
        this.config = inCodeConfigurationContract;
        this.pollingTask = new RunnableTask(1, this, selectBuilder);
        // Integer division: a 300000 timeout with a 5000 sleep time allows 60 attempts, and a 7000
        // sleep time allows 42, dropping the remainder. The sleep time must be nonzero.
        this.maxPollingAttempts = inCodeConfigurationContract.getInCodePaymentsSettings().getFuellingTimeout() / inCodeConfigurationContract.getInCodePaymentsSettings().getPollingSleepTime();
    }

    @Override
    public final void onViewReady() {
        UsPaymentsPollingView view = this.view;
        String transactionId = view.getFuelingCode();
        view.showFuelingCode(this.paymentsView.getMaxPumps(), transactionId);
    }

    @Override
    public final void onResume() {
        PaymentsView paymentsView = this.paymentsView;
        Station station = paymentsView.getSelectedMethod();
        UnitValue handled = null;
        // A missing station or a missing name is tracked as an empty string.
        String stationName = station != null ? station.name : null;
        if (stationName == null) {
            stationName = "";
        }
        this.view.trackFuelingStart(stationName);
        this.isActive = true;
        paymentsView.setLoadingVisible(true);
        // A buffered result is handled instead of starting fresh. isPolling is set first, so a
        // reschedule from handleResult counts as a running loop.
        if (this.pendingResult != null) {
            this.isPolling = true;
            handleResult();
            handled = UnitValue.INSTANCE;
        }
        // Otherwise a loop starts only if onEnter stored a transactionId and no loop is already
        // running.
        if (handled != null || this.transactionId == null || this.isPolling) {
            return;
        }
        this.isPolling = true;
        this.pollingAttempts = 0;
        this.view.runOnHandler(this.pollingTask);
    }

    @Override
    public final void onEnter() {
        UnitValue result;
        UsPaymentsPollingView view = this.view;
        String transactionId = view.getTransactionId();
        RunnableTask task = this.pollingTask;
        // With no transaction ID nothing is polled, and submit is disabled instead.
        if (transactionId != null) {
            this.transactionId = transactionId;
            if (!this.isPolling) {
                this.isPolling = true;
                this.pollingAttempts = 0;
                view.runOnHandler(task);
            }
            result = UnitValue.INSTANCE;
        } else {
            result = null;
        }
        if (result == null) {
            this.paymentsView.setSubmitEnabled(false);
        }
    }

    /**
     * Stops the loop and marks the screen inactive. onStop stops it as well; calling stopPolling
     * twice only repeats the reset and the callback removal.
     */
    @Override
    public final void onPause() {
        stopPolling();
        this.isActive = false;
        this.paymentsView.setLoadingVisible(false);
    }

    @Override
    public final void onStop() {
        stopPolling();
    }

    public final void handleResult() {
        Result<TransactionStatusModel> result = this.pendingResult;
        boolean isSuccess = result instanceof Success;
        RunnableTask task = this.pollingTask;
        InCodeConfigurationContract config = this.config;
        UsPaymentsPollingView view = this.view;
        if (isSuccess) {
            // The attempt limit is checked before the status, so reaching it ends polling with an
            // error even if the transaction has just finished.
            if (this.pollingAttempts == this.maxPollingAttempts) {
                stopWithError("transaction_max_polling_attempts_error");
            } else {
                USPaymentsTransactionStatusEnum status = ((TransactionStatusModel) ((Success) result).data).transactionStatus;
                switch (status) {
                    case FINISHED:
                        stopPolling();
                        // Both paths stop polling first and need transactionId; a null one throws
                        // through throwUninitialized. The Canadian path resets the session and
                        // loads payment state to show details or an error code. The other path
                        // sets the status flag to true and fetches the transaction with
                        // FinishedTransactionCallback.
                        boolean isCanada = ((StaticConfigurationContract) this.staticConfiguration.getValue()).isCanada();
                        SelectBuilder selectBuilder = this.invoker;
                        if (isCanada) {
                            selectBuilder.addSelectClause(this.resetSessionAction, null);
                            String key = this.transactionId;
                            if (key == null) {
                                Preconditions3.throwUninitialized("transactionId");
                                throw null;
                            }
                            PaymentStateCollector paymentStateCollector = this.paymentStateCollector;
                            paymentStateCollector.getClass();
                            paymentStateCollector.params = key;
                            // The details show the completion with their receipt.
                            selectBuilder.addSelectClause(paymentStateCollector, (kotlin.jvm.functions.Function1<Object, Object>) fetched -> {
                                if (fetched instanceof Success) {
                                    this.paymentsView.showRecentPaymentList(PaymentViewStateMapper.toDetailState((PaymentDetailsModel) ((Success) fetched).data));
                                } else {
                                    // A failure reports its own error code; any other non-success
                                    // result reports unknown_error.
                                    stopWithError(fetched instanceof Failure ? (String) ((Failure) fetched).error.code : "unknown_error");
                                }
                                return UnitValue.INSTANCE;
                            });
                        } else {
                            UpdateStatusFlagUseCase statusFlagUseCase = this.statusFlagUseCase;
                            Boolean bool = Boolean.TRUE;
                            statusFlagUseCase.getClass();
                            statusFlagUseCase.params = bool;
                            selectBuilder.addSelectClause(statusFlagUseCase, null);
                            String key2 = this.transactionId;
                            if (key2 == null) {
                                Preconditions3.throwUninitialized("transactionId");
                                throw null;
                            }
                            FetchTransactionUseCase fetchTransactionUseCase = this.fetchTransactionUseCase;
                            fetchTransactionUseCase.getClass();
                            fetchTransactionUseCase.params = key2;
                            selectBuilder.addSelectClause(fetchTransactionUseCase, new FinishedTransactionCallback(this));
                        }
                        break;
                    // Each of these statuses is terminal and maps to its own error code.
                    case CANCELLED:
                        stopWithError("transaction_cancelled_error");
                        break;
                    case TIMEOUT:
                        stopWithError("transaction_time_out_error");
                        break;
                    case CONNECTIVITY_ISSUE:
                        stopWithError("transaction_connectivity_issue_error");
                        break;
                    case FAILED:
                        stopWithError("transaction_auth_failed_error");
                        break;
                    case BEGIN_FUELING:
                        // The pump code animates only once per instance, while polling continues
                        // at the configured sleep time.
                        if (!this.fuelingStarted) {
                            this.fuelingStarted = true;
                            view.animatePumpCodeHeight();
                        }
                        view.runDelayed(task, config.getInCodePaymentsSettings().getPollingSleepTime());
                        // In the outdoor flow the payment method is tracked once, as an empty
                        // string when no card or method is selected.
                        if (!this.outdoorPaymentTracked) {
                            PaymentsView paymentsView = this.paymentsView;
                            if (paymentsView.getPaymentsMode() == USPaymentsMode.PAYMENTS_OUTDOOR_FLOW) {
                                USPaymentMethodViewModel currentCard = paymentsView.getCurrentCard();
                                USPaymentMethodEnum uSPaymentMethodEnum = currentCard != null ? currentCard.paymentMethodEnum : null;
                                String paymentMethodId = uSPaymentMethodEnum != null ? uSPaymentMethodEnum.getId() : null;
                                view.trackPaymentMethod(paymentMethodId == null ? "" : paymentMethodId);
                                this.outdoorPaymentTracked = true;
                            }
                        }
                        break;
                    // Any other status keeps polling after the sleep time.
                    default:
                        view.runDelayed(task, config.getInCodePaymentsSettings().getPollingSleepTime());
                        break;
                }
            }
        } else if (!(result instanceof ErrorResult) || ((ErrorResult) result).status != ErrorStatus.PAYMENTS_COMMUNICATION) {
            if (!view.isNetworkAvailable()) {
                view.runDelayed(task, config.getInCodePaymentsSettings().getPollingSleepTime());
            } else if (result instanceof Failure) {
                stopWithError((String) ((Failure) result).error.code);
            } else {
                stopWithError("unknown_error");
            }
        } else {
            view.runDelayed(task, config.getInCodePaymentsSettings().getPollingSleepTime());
        }
        // Cleared on every path, so a handled result is not handled again on the next resume.
        this.pendingResult = null;
    }

    /**
     * The pending task is removed through the view, and resetting the counter gives the next loop
     * its full attempt budget.
     */
    public final void stopPolling() {
        this.pollingAttempts = 0;
        this.isPolling = false;
        this.view.removeCallback(this.pollingTask);
    }

    /**
     * Stops the loop, then shows the failure code on the payments view.
     */
    public final void stopWithError(String errorCode) {
        stopPolling();
        this.paymentsView.showPaymentFailureCode(errorCode, false);
    }
}
