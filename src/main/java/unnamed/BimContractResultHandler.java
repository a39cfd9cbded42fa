package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Callback for the US method selection flow: proceeds to attach only when the contract is
 * accepted, otherwise drops the loading state.
 * The payment confirmation's BIM step (UsPaymentsConfirmationPresenter's BIM account, ConnectorEventUseCase), in this
 * version's names: an accepted contract goes on with the payment (retryTransaction), otherwise the
 * loading ends and the screen's BIM terms sheet opens; a refusal shows the error of its key, any other error the unknown error.
 */
public final class BimContractResultHandler extends Lambda implements ValueCallback3 {
    public final /* synthetic */ UsPaymentsConfirmationPresenter $this_setupUSMethodSelectionScreen;
    public final /* synthetic */ USPaymentMethodViewModel $successAction;

    public BimContractResultHandler(UsPaymentsConfirmationPresenter paymentPresenter2, USPaymentMethodViewModel uSPaymentMethodViewModel) {
        super(1);
        this.$this_setupUSMethodSelectionScreen = paymentPresenter2;
        this.$successAction = uSPaymentMethodViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        Preconditions3.h(result, "result");
        if (result instanceof Success) {
            // The payload is stored on the presenter before the null check, so a null payload
            // still overwrites any earlier one.
            UsPaymentsBimPayload usPaymentsBimPayload = (UsPaymentsBimPayload) ((Success) result).data;
            this.$this_setupUSMethodSelectionScreen.bimPayload = usPaymentsBimPayload;
            if (usPaymentsBimPayload != null) {
                Boolean bool = usPaymentsBimPayload.bimContractAcceptanceState;
                Boolean bool2 = Boolean.TRUE;
                // Null or FALSE acceptance both take the refresh path; only an explicit TRUE
                // attaches the method.
                if (Preconditions3.c(bool, bool2)) {
                    this.$this_setupUSMethodSelectionScreen.retryTransaction(this.$successAction);
                } else {
                    this.$this_setupUSMethodSelectionScreen.completeFlow();
                    this.$this_setupUSMethodSelectionScreen.view.showNoNetwork();
                }
            } else {
                // A null payload on success is treated as a fatal state: Preconditions3.n is
                // expected to throw, and the throw null only satisfies the compiler.
                Preconditions3.n("bimPayload");
                throw null;
            }
        } else if (result instanceof Failure) {
            this.$this_setupUSMethodSelectionScreen.completeFlow();
            this.$this_setupUSMethodSelectionScreen.paymentsModel.showPaymentFailureCode((String) ((Failure) result).error.code, true);
        } else {
            this.$this_setupUSMethodSelectionScreen.completeFlow();
            this.$this_setupUSMethodSelectionScreen.paymentsModel.showPaymentFailureCode("unknown_error", true);
        }
        return UnitValue.INSTANCE;
    }
}
