package unnamed;

import com.telnono.fireblade.presentation.uspayments.PaymentsView;

/**
 * Presenter that submits the one-time code for a payment authorization request.
 */
public final class UsPaymentsPresenter2 extends BaseRouterFragment<ContextLauncher> {
    public final UsPaymentsScreen usPaymentsScreen;
    public final LoadAuthorizationRequest loadAuthorizationRequest;
    public final ResourceFetcher resourceFetcher;
    public final PaymentOtpView paymentOtpView;
    public final PaymentsView paymentsView;
    public String requestId;
    public String reference;

    public UsPaymentsPresenter2(UsPaymentsScreen usPaymentsScreen, LoadAuthorizationRequest loadAuthorizationRequest, ResourceFetcher resourceFetcher, PaymentOtpView paymentOtpView, PaymentsView paymentsView, ContextLauncher contextLauncher, SelectBuilder selectBuilder) {
        super(contextLauncher, selectBuilder);
        // Empty defaults avoid nulls until onViewReady reads the real request id.
        this.requestId = "";
        this.reference = "";
        this.usPaymentsScreen = usPaymentsScreen;
        this.loadAuthorizationRequest = loadAuthorizationRequest;
        this.resourceFetcher = resourceFetcher;
        this.paymentOtpView = paymentOtpView;
        this.paymentsView = paymentsView;
    }

    @Override
    public final void onViewReady() {
        this.paymentsView.setupView();
        // The request id is captured once here; submit sends whatever value was stored last.
        this.requestId = this.paymentOtpView.getRequestId();
    }

    @Override
    public final void onResume() {
        PaymentsView paymentsView = this.paymentsView;
        // A submit deferred while paused runs on resume, and the flag is cleared so it runs only
        // once.
        if (paymentsView.isSubmitPending()) {
            submit();
            paymentsView.setSubmitPending(false);
        }
    }

    public final void submit() {
        PaymentOtpView paymentOtpView = this.paymentOtpView;
        paymentOtpView.showLoading(true);
        UsPaymentRequest request = new UsPaymentRequest(this.requestId, paymentOtpView.getOtp(), paymentOtpView.getOtpType());
        UseCase useCase = this.loadAuthorizationRequest;
        // Parameters are set on the shared use case before it runs, so a later submit overwrites
        // them.
        useCase.params = request;
        final class SubmitCallback extends LambdaBase implements UnaryFunction {
            public SubmitCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                // Success and failure are handled alike: only the loading indicator is cleared.
                Preconditions3.checkNotNullParameter((Result) value, "it");
                UsPaymentsPresenter2.this.paymentOtpView.showLoading(false);
                return UnitValue.INSTANCE;
            }
        }
        SubmitCallback callback = new SubmitCallback();
        UseCaseRunner.run(useCase, callback);
    }
}
