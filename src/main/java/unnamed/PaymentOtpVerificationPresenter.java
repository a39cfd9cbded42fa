package unnamed;

import com.telnono.fireblade.presentation.uspayments.PaymentsView;
import kotlin.jvm.internal.Lambda;

/**
 * Presenter that submits the one-time code for a payment authorization request, for the code
 * step's screen (PaymentOtpVerificationFragment): its view is the screen's PaymentOtpView (form), the
 * typed code is pendingLabel, submitForm sends it.
 */
public final class PaymentOtpVerificationPresenter extends BaseRouterFragment<ContextLauncher> {
    public final LoadAuthorizationRequest loadAuthorizationRequest;
    public final ResourceFetcher resourceFetcher;
    public final PaymentOtpView form;
    public final PaymentsView paymentsView;
    public String requestId;
    public String reference;
    /** The code as typed so far (the screen sets it on every change). */
    public String pendingLabel = "";

    public PaymentOtpVerificationPresenter(LoadAuthorizationRequest loadAuthorizationRequest, ResourceFetcher resourceFetcher, PaymentOtpView paymentOtpView, PaymentsView paymentsView, ContextLauncher contextLauncher, SelectBuilder selectBuilder) {
        super(contextLauncher, selectBuilder);
        // Empty defaults avoid nulls until onViewReady reads the real request id.
        this.requestId = "";
        this.reference = "";
        this.loadAuthorizationRequest = loadAuthorizationRequest;
        this.resourceFetcher = resourceFetcher;
        this.form = paymentOtpView;
        this.paymentsView = paymentsView;
    }

    @Override
    public final void onViewReady() {
        // The request id is captured once here; submitForm sends whatever value was stored last.
        this.requestId = this.form.getSessionId();
    }

    /**
     * The screen's resend link. This version has no call that sends a code again (README), so
     * nothing is sent.
     */
    public final void submit() {
    }

    public final void submitForm() {
        PaymentOtpView paymentOtpView = this.form;
        paymentOtpView.setLoading(true);
        AuthorizationParams request = new AuthorizationParams(this.requestId, this.pendingLabel, paymentOtpView.getChannelMode());
        UseCase useCase = this.loadAuthorizationRequest;
        // Parameters are set on the shared use case before it runs, so a later submit overwrites
        // them.
        useCase.params = request;
        final class SubmitCallback extends Lambda implements UnaryFunction {
            public SubmitCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                // A refused code shows its error ("870" its own, any other the unknown Citi
                // verification error); then the loading indicator is cleared.
                Preconditions3.checkNotNullParameter((Result) value, "it");
                if (value instanceof Failure) {
                    String code = (String) ((Failure) value).error.code;
                    PaymentOtpVerificationPresenter.this.paymentsView.showPaymentFailureCode("870".equals(code) ? code : "unknown_citi_verification_error", "870".equals(code));
                }
                PaymentOtpVerificationPresenter.this.form.setLoading(false);
                return UnitValue.INSTANCE;
            }
        }
        SubmitCallback callback = new SubmitCallback();
        invoker.execute(useCase, callback);
    }
}
