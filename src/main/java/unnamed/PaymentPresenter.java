/*
 * Drives an in-app payment from loading through authorization and status polling to the final
 * screen. checkLoyaltyAndLoad must run first: it stores the selected payment method that
 * sendPaymentRequest and continueAfterTransaction read, and in Canada it continues only once a
 * loyalty lookup returns. A successful authorization stores transactionId, starts the paymentView
 * scheduler and a 15-second timeout; pollTransactionStatus then consumes the answer held in
 * pollingResult and reposts pollingCallback, shows the next screen or ends with an error code.
 * onPause tears polling down and onResume restarts it, so polling, pollAttempts, the timer fields
 * and pollingResult are state all these methods keep in step.
 */
package unnamed;

import kotlin.Unit;
import com.telnono.fireblade.domain.executor.ErrorStatus;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.ConfigLoyaltyScheme;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.InCodeConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.Loyalty;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.stations.Amenity;
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;
import com.telnono.fireblade.domain.model.uspayments.USPaymentsTransactionStatusEnum;
import com.telnono.fireblade.presentation.uspayments.PaymentsView;
import com.telnono.fireblade.presentation.uspayments.USPaymentsFRSavingsBalance;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;

public final class PaymentPresenter extends BaseRouterFragment<PaymentsRouter> {
    public final LoyaltyUseCase loyaltyRequest;
    public final PaymentProcessor paymentRequest;
    public final TransactionStatusUseCase statusRequest;
    public final FetchTransactionUseCase fetchRequest;
    public final PaymentStateCollector transactionIdRequest;
    public final LanguageDataSource pollingStartRequest;
    public final AirMilesUseCase pollCallbackSource;
    public final UpdateStatusFlagUseCase paymentCheckRequest;
    public final ProfileFetchAction payPalRequest;
    public final ResetSessionAction payPalCancelRequest;
    public final DelayedTaskScheduler paymentView;
    public final PaymentsView paymentPresenter;
    public final InCodeConfigurationContract inCodeConfiguration;
    public final TimeoutInteractor timeoutInteractor;
    /**
     * Created on first use under a lock; checkLoyaltyAndLoad and the completed branch of
     * pollTransactionStatus read the loyalty scheme and the Canada flag from it.
     */
    public final LazyValue staticConfiguration = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new StaticConfigInitializer(this));
    /**
     * Fixed at construction; pollTransactionStatus compares pollAttempts with it using ==.
     */
    public final int maxPollingAttempts;
    /**
     * Set from a successful authorization; onResume's restart and the fuelling and completed
     * branches of pollTransactionStatus rely on it being non-null.
     */
    public String transactionId;
    /**
     * Set in checkLoyaltyAndLoad; while null, sendPaymentRequest and continueAfterTransaction do
     * nothing.
     */
    public USPaymentMethodViewModel paymentMethodInfo;
    public String sessionId;
    /**
     * True while a transaction is polled; onPause, finishWithError and the completed status each
     * clear it together with pollAttempts.
     */
    public boolean polling;
    public int pollAttempts;
    public Timer pollingTimer;
    public TimeoutTask timeoutTask;
    /**
     * Pending status answer; pollTransactionStatus always sets it back to null, and onResume
     * handles one that is still waiting.
     */
    public Result<TransactionStatusModel> pollingResult;
    /**
     * One runnable instance reused for every cancel, post and postDelayed call on paymentView.
     */
    public final TransactionRunnable pollingCallback;
    public final PayPalReturnCallback payPalReturnCallback;

    public PaymentPresenter(LoyaltyUseCase loyaltyRequest, PaymentProcessor paymentRequest, TransactionStatusUseCase statusRequest, FetchTransactionUseCase fetchRequest, PaymentStateCollector transactionIdRequest, LanguageDataSource pollingStartRequest, AirMilesUseCase pollCallbackSource, UpdateStatusFlagUseCase paymentCheckRequest, ProfileFetchAction payPalRequest, ResetSessionAction payPalCancelRequest, DelayedTaskScheduler paymentView, PaymentsView paymentPresenter, InCodeConfigurationContract inCodeConfiguration, TimeoutInteractor timeoutInteractor, PaymentsRouter owner, SelectBuilder invoker) {
        super(owner, invoker);
        this.loyaltyRequest = loyaltyRequest;
        this.paymentRequest = paymentRequest;
        this.statusRequest = statusRequest;
        this.fetchRequest = fetchRequest;
        this.transactionIdRequest = transactionIdRequest;
        this.pollingStartRequest = pollingStartRequest;
        this.pollCallbackSource = pollCallbackSource;
        this.paymentCheckRequest = paymentCheckRequest;
        this.payPalRequest = payPalRequest;
        this.payPalCancelRequest = payPalCancelRequest;
        this.paymentView = paymentView;
        this.paymentPresenter = paymentPresenter;
        this.inCodeConfiguration = inCodeConfiguration;
        this.timeoutInteractor = timeoutInteractor;
        // Whole polls that fit in the fuelling timeout: 120000 over a sleep time of 3000 gives 40,
        // and 10000 over 3000 truncates to 3; a sleep time of 0 makes the constructor throw
        // ArithmeticException.
        this.maxPollingAttempts = inCodeConfiguration.getInCodePaymentsSettings().getFuellingTimeout() / inCodeConfiguration.getInCodePaymentsSettings().getPollingSleepTime();
        this.pollingCallback = new TransactionRunnable(this, invoker);
        this.payPalReturnCallback = new PayPalReturnCallback(this);
    }

    /**
     * Starts the AIRMILES request when that scheme is configured, records the selected card, then
     * reaches continueAfterTransaction either at once or, in Canada, from LoyaltyCallback once the
     * loyalty result arrives.
     */
    public final void checkLoyaltyAndLoad() {
        Loyalty loyalty = ((StaticConfigurationContract) this.staticConfiguration.getValue()).getLoyalty();
        // A missing Loyalty entry compares as null and skips the AIRMILES request.
        if ((loyalty != null ? loyalty.getScheme() : null) == ConfigLoyaltyScheme.AIRMILES) {
            ViewLambda lambda = new ViewLambda(this, 3);
            this.invoker.addSelectClause(this.pollCallbackSource, lambda);
        }
        // Read before either branch so continueAfterTransaction, which may run just below, already
        // sees the card.
        this.paymentMethodInfo = this.paymentPresenter.getCurrentCard();

        if (((StaticConfigurationContract) this.staticConfiguration.getValue()).isCanada()) {
            // A mutable holder starting at "en", handed to LocaleSetter with the request.
            final ObjectRef<String> pa = new ObjectRef<>();
            pa.element = "en";

            LocaleSetter fu = new LocaleSetter(pa, this);
            this.invoker.addSelectClause(this.pollingStartRequest, fu);

            // Params go into the use case's params field before it is handed to invoker.
            LoyaltyParams bj = new LoyaltyParams(null, true, 1);
            UseCase l = this.loyaltyRequest;
            l.params = bj;

            final class LoyaltyCallback extends Lambda implements ValueCallback3 {
                LoyaltyCallback() {
                    super(1);
                }

                @Override
                public final Object invoke(Object o) {
                    Result gf = (Result) o;
                    Preconditions3.checkParameterNotNull(gf, "result");
                    // When this yields null every amenity check is skipped, but
                    // continueAfterTransaction still runs below.
                    LoyaltyResponse p = (LoyaltyResponse) ResultMapper.valueOrNull(gf);
                    PaymentPresenter du = PaymentPresenter.this;
                    List<Station> stations;
                    if (p != null) {
                        stations = p.stations;
                        if (stations != null) {
                            // Only the first station of the response is inspected.
                            Station station = CollectionJoiner.firstOrNull(stations);
                            if (station != null) {
                                List<Amenity> amenities = station.amenities;
                                if (amenities != null) {
                                    if (!amenities.isEmpty()) {
                                        // The break stops at the first CAA amenity, so the banner
                                        // request is added at most once even when a station lists
                                        // several.
                                        for(Amenity amenity : amenities) {
                                            if (amenity == Amenity.CAA_FUEL_DISCOUNT ||
                                                amenity == Amenity.CAA_IN_STORE_DISCOUNT ||
                                                amenity == Amenity.CAA_CAR_WASH_DISCOUNT) {
                                                CaaBannerLambda dp = new CaaBannerLambda(du);
                                                WrappedLambda nh = new WrappedLambda(dp, 3);
                                                du.invoker.addSelectClause(du.timeoutInteractor, nh);
                                                break;
                                            }
                                        }
                                    }
                                    // Checked apart from the CAA loop, so one station can trigger
                                    // both the banner and the listener.
                                    if (amenities.contains(Amenity.EXCLUSIVE_PROGRAM_IN_STORE)) {
                                        Listener e1 = ActivityScope.INSTANCE.defaultListener();
                                        du.paymentView.setListener(e1);
                                    }
                                }
                            }
                        }
                    }
                    // Reached on every path through the callback, so the flow continues even when
                    // no loyalty data came back.
                    du.continueAfterTransaction();
                    return Unit.INSTANCE;
                }
            }
            this.invoker.addSelectClause(l, new LoyaltyCallback());
        } else {
            this.continueAfterTransaction();
        }
    }

    /**
     * Rejoins a flow left by onPause: registers the back-press handler, handles a status answer
     * still pending or else restarts polling for a known transaction, then rearms the timeout and
     * scheduler whenever polling is on.
     */
    @Override
    public final void onResume() {
        DelayedTaskScheduler w = this.paymentView;
        w.release();
        // Bound to this presenter; invoking it sets the caption from paymentView's screen name.
        OnBackButtonPressedRef e1 = new OnBackButtonPressedRef(0, this, PaymentPresenter.class, "onBackButtonPressed", "onBackButtonPressed()V", 0);
        this.paymentPresenter.requestPermission(e1);

        Unit a1;
        // A stored answer takes precedence; a non-null a1 then skips the restart block below.
        if (this.pollingResult != null) {
            this.pollTransactionStatus();
            a1 = Unit.INSTANCE;
        } else {
            a1 = null;
        }
        // Restarts only when no pending answer was handled, an id exists and polling is off, e.g.
        // an authorized payment whose polling onPause stopped.
        if (a1 == null && this.transactionId != null && !this.polling) {
            this.polling = true;
            this.pollAttempts = 0;
            w.cancel(this.pollingCallback);
        }
        // A fresh 15-second timeout is scheduled on each resume while polling, since onPause
        // cancelled the previous one.
        if (this.polling) {
            this.scheduleTimeout();
            w.start();
        }
    }

    /**
     * Stops polling completely: counter and flag reset, scheduler reset, timer cancelled,
     * back-press handler removed; transactionId stays set so onResume can restart.
     */
    @Override
    public final void onPause() {
        this.pollAttempts = 0;
        this.polling = false;
        TransactionRunnable cu = this.pollingCallback;
        DelayedTaskScheduler w = this.paymentView;
        w.post(cu);
        w.reset();
        this.cancelTimeout();
        this.paymentPresenter.requestPermission(null);
    }

    /**
     * Authorizes the payment with the stored method and the given session id; nothing happens
     * until checkLoyaltyAndLoad has set paymentMethodInfo, and the answer is handled in
     * TransactionCallback.
     */
    public final void sendPaymentRequest(String kountSessionId) {
        USPaymentMethodViewModel paymentMethod = this.paymentMethodInfo;
        if (paymentMethod != null) {
            DelayedTaskScheduler paymentView = this.paymentView;
            String pinToken = paymentView.getPinCode();
            PaymentMeta paymentMeta = paymentView.getSession();
            String s2 = paymentView.getLabel();
            String s3 = paymentView.getSessionId();
            String s4 = this.sessionId;
            // True only for the REGULAR savings balance.
            boolean regularSavings = this.paymentPresenter.getSavingsBalance() == USPaymentsFRSavingsBalance.REGULAR;
            String s5 = paymentView.getSubtitle();
            String paymentSourceId = paymentMethod.userPaymentSourceId;
            USPaymentMethodEnum paymentMethodEnum = paymentMethod.paymentMethodEnum;
            // Other fields come from paymentView getters and sessionId; unused positions are null
            // or 0.
            UsPaymentsAuthorizeParams params = new UsPaymentsAuthorizeParams(null, null, pinToken, null, paymentMethodEnum, paymentMeta, s2, 0, paymentSourceId, s3, null, s4, regularSavings, s5, kountSessionId, 2326);
            UseCase request = this.paymentRequest;
            request.params = params;

            final class TransactionCallback extends Lambda implements ValueCallback3 {
                TransactionCallback() {
                    super(1);
                }

                @Override
                public final Object invoke(Object o) {
                    Result gf = (Result) o;
                    Preconditions3.checkParameterNotNull(gf, "result");
                    boolean z = gf instanceof Success;
                    PaymentPresenter du = PaymentPresenter.this;
                    if (z) {
                        Success gs = (Success)gf;
                        PaymentResult param = (PaymentResult) gs.data;
                        UsPaymentsPayInsideParams a1 = param.payInside;
                        Unit a2;
                        // Only an answer with payInside starts polling; a success without it is
                        // shown as unknown_error below.
                        if (a1 != null) {
                            // Scheduled first, so the 15-second window runs from the authorization
                            // onward.
                            du.scheduleTimeout();
                            String a3 = a1.stac;
                            DelayedTaskScheduler w = du.paymentView;
                            w.setStac(a3);
                            // Stored before polling starts, because the status branches of
                            // pollTransactionStatus throw while it is null.
                            du.transactionId = a1.transactionId;
                            // Guarded so a poll already running keeps its attempt count instead of
                            // being reset.
                            if (!du.polling) {
                                du.polling = true;
                                du.pollAttempts = 0;
                                w.cancel(du.pollingCallback);
                            }
                            // Called in both cases, so the scheduler starts even if polling was
                            // already on.
                            w.start();
                            a2 = Unit.INSTANCE;
                        } else {
                            a2 = null;
                        }
                        if (a2 == null) {
                            du.paymentPresenter.showPaymentFailureCode("unknown_error", false);
                        }
                    } else if (gf instanceof ErrorResult && ((ErrorResult) gf).message != null) {
                        ErrorResult issue = (ErrorResult) gf;
                        du.paymentPresenter.showPaymentFailureCode(issue.message, false);
                    } else if (gf instanceof Failure) {
                        // The back end's refusal (the repository's Failure) shows the error of its key.
                        du.paymentPresenter.showPaymentFailureCode((String) ((Failure) gf).error.code, false);
                    } else {
                        // Reached for any other answer, including an ErrorResult with a null
                        // message that is not a Failure.
                        du.paymentPresenter.showPaymentFailureCode("unknown_error", false);
                    }
                    return Unit.INSTANCE;
                }
            }
            TransactionCallback callback = new TransactionCallback();
            this.invoker.addSelectClause(request, callback);
        }
    }

    /**
     * With no stored method nothing happens; the PAYPAL method sends a PayPalTokenParams request
     * whose string result goes to showSnack with payPalReturnCallback, and any other method calls
     * paymentView.pause() directly.
     */
    public final void continueAfterTransaction() {
        USPaymentMethodViewModel k = this.paymentMethodInfo;
        if (k != null) {
            USPaymentMethodEnum uspme = USPaymentMethodEnum.PAYPAL;
            if (k.paymentMethodEnum == uspme) {
                PayPalTokenParams o = new PayPalTokenParams();
                UseCase t = this.payPalRequest;
                t.params = o;

                final class PayPalCallback extends Lambda implements ValueCallback3 {
                    PayPalCallback() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object o) {
                        Result gf = (Result) o;
                        Preconditions3.checkParameterNotNull(gf, "result");
                        boolean z = gf instanceof Success;
                        PaymentPresenter du = PaymentPresenter.this;
                        if (z) {
                            PaymentsView x = du.paymentPresenter;
                            String b1 = (String) ((Success)gf).data;
                            x.showSnack(du.payPalReturnCallback, b1);
                        } else if (gf instanceof Failure) {
                            Failure issue = (Failure) gf;
                            PaymentsView x = du.paymentPresenter;
                            // The only failure display in this class that passes true as the
                            // second argument.
                            x.showPaymentFailureCode((String) issue.error.code, true);
                        } else {
                            PaymentsView x = du.paymentPresenter;
                            x.showPaymentFailureCode("unknown_error",  false);
                        }
                        return Unit.INSTANCE;
                    }
                }
                this.invoker.addSelectClause(t, new PayPalCallback());
                // Returning skips the pause below, which applies only to methods other than
                // PAYPAL.
                return;
            }
            this.paymentView.pause();
        }
    }

    /**
     * Handles one answer held in pollingResult and clears it at the end whatever the outcome; a
     * null pollingResult matches no type and ends with unknown_error.
     */
    public final void pollTransactionStatus() {
        Result<TransactionStatusModel> gf = this.pollingResult;
        boolean z = gf instanceof Success;
        TransactionRunnable cu = this.pollingCallback;
        InCodeConfigurationContract y = this.inCodeConfiguration;
        DelayedTaskScheduler w = this.paymentView;
        if (z) {
            // Checked before the status itself, so once pollAttempts equals the limit even a
            // completed status is reported as the max-attempts error.
            if (this.pollAttempts == this.maxPollingAttempts) {
                this.finishWithError("transaction_max_polling_attempts_error");
            } else {
                USPaymentsTransactionStatusEnum a1 = ((TransactionStatusModel) ((Success) gf).data).transactionStatus;
                String id;
                // Statuses are matched by ordinal, so these cases depend on the declaration order
                // of USPaymentsTransactionStatusEnum; a null status throws NullPointerException
                // here.
                switch (a1.ordinal()) {
                    // Ordinal 0 shows the start-fuelling screen but neither reposts
                    // pollingCallback nor stops polling.
                    case 0:
                        {
                            PaymentsView x = this.paymentPresenter;
                            String s = this.transactionId;
                            // The transaction id has to be set before polling; a missing id throws
                            // here instead of starting the fuelling without one.
                            if (s == null) {
                                Preconditions3.throwUninitialized("transactionId");
                                throw null;
                            } else {
                                x.showStartFueling(s, null);
                            }
                            break;
                        }
                    // Ordinal 2 completes the transaction; both inner branches end in break, so
                    // nothing falls into the cancelled error of case 3.
                    case 2:
                        {
                            // Same teardown as finishWithError, without showing an error.
                            this.pollAttempts = 0;
                            this.polling = false;
                            w.post(this.pollingCallback);
                            w.reset();
                            this.cancelTimeout();

                            PaymentsView x = this.paymentPresenter;
                            USPaymentMethodViewModel k = x.getCurrentCard();
                            USPaymentMethodEnum a2;
                            // The subtitle is the current card's method id, or an empty string
                            // when there is no card or method.
                            if (k != null && (a2 = k.paymentMethodEnum) != null) {
                                id = a2.getId();
                            } else {
                                id = null;
                            }
                            if (id == null) {
                                id = "";
                            }
                            w.setSubtitle(id);
                            String s = this.transactionId;
                            if (s == null) {
                                Preconditions3.throwUninitialized("transactionId");
                                throw null;
                            }
                            // In Canada details are fetched by transactionId through
                            // transactionIdRequest; elsewhere a true flag goes to
                            // paymentCheckRequest and the transaction comes from fetchRequest.
                            // Either result reaches showRecentPaymentList or ends in
                            // finishWithError with its code.
                            boolean canada = ((StaticConfigurationContract) this.staticConfiguration.getValue()).isCanada();
                            if (canada) {
                                // Handed over without a callback, so its result is not inspected
                                // here.
                                this.invoker.addSelectClause(this.payPalCancelRequest, null);
                                this.transactionIdRequest.params = s;
                                // The details show the completion (PaymentStateCallback, declared nowhere, as the pump's PaymentStartTask).
                                this.invoker.addSelectClause(this.transactionIdRequest, (kotlin.jvm.functions.Function1<Object, Object>) fetched -> {
                                    if (fetched instanceof Success) {
                                        this.paymentPresenter.showRecentPaymentList(PaymentViewStateMapper.toDetailState((PaymentDetailsModel) ((Success) fetched).data));
                                    } else {
                                        finishWithError(fetched instanceof Failure ? (String) ((Failure) fetched).error.code : "unknown_error");
                                    }
                                    return Unit.INSTANCE;
                                });
                                break;
                            } else {
                                Boolean b1 = Boolean.TRUE;
                                this.paymentCheckRequest.params = b1;
                                // Also without a callback, like the Canada branch's first request.
                                this.invoker.addSelectClause(this.paymentCheckRequest, null);

                                // The finished transaction is fetched (its StatusUpdateCallback, declared nowhere, showed its
                                // receipt, as the other version's LoyaltyProgramCallback2): the flow's completion with it.
                                this.fetchRequest.params = s;
                                this.invoker.addSelectClause(this.fetchRequest, (kotlin.jvm.functions.Function1<Object, Object>) fetched -> {
                                    if (fetched instanceof Success) {
                                        this.paymentPresenter.showRecentPaymentList(PaymentViewStateMapper.toReceiptState((UsPaymentTransaction) ((Success) fetched).data));
                                    } else {
                                        finishWithError(fetched instanceof Failure ? (String) ((Failure) fetched).error.code : "unknown_error");
                                    }
                                    return Unit.INSTANCE;
                                });
                                break;
                            }
                        }
                    // Ordinals 3, 4, 5 and 6 each end polling with their own error key.
                    case 3:
                        {
                            this.finishWithError("transaction_cancelled_error");
                            break;
                        }
                    case 6:
                        {
                            this.finishWithError("transaction_auth_failed_error");
                            break;
                        }
                    case 4:
                        {
                            this.finishWithError("transaction_time_out_error");
                            break;
                        }
                    case 5:
                        {
                            this.finishWithError("transaction_connectivity_issue_error");
                            break;
                        }
                    // Any other ordinal, such as 1, counts as still pending: the same runnable is
                    // posted again after getPollingSleepTime().
                    default:
                        {
                            w.postDelayed(cu, y.getInCodePaymentsSettings().getPollingSleepTime());
                            break;
                        }

                }
            }
        } else if (gf instanceof ErrorResult &&
            ((ErrorResult) gf).status == ErrorStatus.PAYMENTS_COMMUNICATION) {
            // A PAYMENTS_COMMUNICATION error is retried after the sleep time, like a pending
            // status.
            w.postDelayed(cu, y.getInCodePaymentsSettings().getPollingSleepTime());
        } else if (gf instanceof Failure) {
            // Other failures end polling with their own code.
            String s3 = (String) ((Failure) gf).error.code;
            this.finishWithError(s3);
        } else {
            String s2 = "unknown_error";
            this.finishWithError(s2);
        }
        // Cleared after every branch so onResume never handles the same answer twice.
        this.pollingResult = null;
    }

    /**
     * Restarts the timeout window: the old Timer is cancelled first, so at most one timer and task
     * exist, and a new Timer is made because a cancelled java.util.Timer cannot schedule again.
     */
    public final void scheduleTimeout() {
        this.cancelTimeout();
        this.pollingTimer = new Timer();
        TimeoutTask timeout = this.timeoutTask = new TimeoutTask(this);
        Timer timer1 = this.pollingTimer;
        if (timer1 != null) {
            // The task runs 15000 ms, i.e. 15 seconds, after this call unless cancelTimeout runs
            // first.
            timer1.schedule(timeout, 15000L);
        }
    }

    /**
     * Common exit for failures: resets pollAttempts and polling, posts pollingCallback, resets the
     * scheduler and cancels the timeout before showing the code with false; transactionId stays
     * set.
     */
    public final void finishWithError(String s) {
        this.pollAttempts = 0;
        this.polling = false;
        TransactionRunnable cu = this.pollingCallback;
        DelayedTaskScheduler w = this.paymentView;
        w.post(cu);
        w.reset();
        this.cancelTimeout();
        this.paymentPresenter.showPaymentFailureCode(s, false);
    }

    /**
     * Cancels and nulls each field only if set, so repeated calls, or a call with no timer
     * running, do nothing more.
     */
    private void cancelTimeout() {
        TimerTask task = this.timeoutTask;
        if (task != null) {
            task.cancel();
            this.timeoutTask = null;
        }
        Timer timer = this.pollingTimer;
        if (timer != null) {
            timer.cancel();
            // purge drops cancelled tasks from the timer's queue; nulling the field lets
            // scheduleTimeout create a new Timer.
            timer.purge();
            this.pollingTimer = null;
        }
    }
}
