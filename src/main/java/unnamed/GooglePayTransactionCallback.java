package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * The Google Pay request answer of the EV charge confirmation (kind 1 of
 * ConfigurationModuleLambda, moved here so that it compiles without the other screens that class
 * serves): forwards the payment data result to the flow.
 */
public final class GooglePayTransactionCallback extends Lambda implements ValueCallback3 {
    public final StartChargeViewModel receiver;

    public GooglePayTransactionCallback(StartChargeViewModel receiver) {
        super(1);
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        Preconditions3.checkNotNullParameter(result, "result");
        StartChargeViewModel startChargeViewModel = this.receiver;
        if (result instanceof Success) {
            // Only a Success carries data; any other result is reported as an error.
            startChargeViewModel.chargeManager.onTransactionData((GooglePayTransactionData) ((Success) result).data);
        } else {
            startChargeViewModel.chargeManager.onTransactionDataError();
        }
        return UnitValue.INSTANCE;
    }
}
