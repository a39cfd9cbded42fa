package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * The BIM account answer of the EV charge confirmation (kind 2 of MultiActionHandler, moved here
 * so that it compiles without the other screens that class serves). The payload is kept on the
 * presenter, as the fuel payment's BIM step keeps it (BimContractResultHandler), for the contract's terms.
 */
public final class BimAccountCallback extends Lambda implements ValueCallback3 {
    public final StartChargeViewModel target;

    public BimAccountCallback(StartChargeViewModel target) {
        super(1);
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        var result = (Result) p0;
        Preconditions3.checkNotNullParameter(result, "result");

        if (result instanceof Success) {
            var viewModel = target;
            viewModel.bimPayload = (UsPaymentsBimPayload) ((Success) result).data;
            viewModel.checkPaymentMaintenance();
        } else {
            target.chargeManager.showError();
        }
        return UnitValue.INSTANCE;
    }
}
