package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * On Success the token goes to chargeManager.showMessage. Any other Result reports a token error
 * and shows the error view.
 */
public final class ClientTokenResultHandler extends Lambda implements ValueCallback3 {
    public final StartChargeViewModel owner;

    public ClientTokenResultHandler(StartChargeViewModel startChargeViewModel) {
        super(1);
        this.owner = startChargeViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        Preconditions3.checkNotNullParameter(result, "clientTokenResult");
        boolean isSuccess = result instanceof Success;
        StartChargeViewModel startChargeViewModel = this.owner;
        if (isSuccess) {
            EvRechargeFlow screenContract2 = startChargeViewModel.chargeManager;
            // Assumes the Success data is a String; any other type throws ClassCastException.
            String token = (String) ((Success) result).data;
            screenContract2.showMessage(startChargeViewModel.eventHandler, token);
        } else {
            // The flow's payment token error (clearFocus) is the other version's onClientTokenError;
            // this version's confirmation view has no error state of its own (showError(true)):
            // its button stops loading.
            startChargeViewModel.chargeManager.clearFocus();
            startChargeViewModel.view.setButtonLoading(false);
        }
        return UnitValue.INSTANCE;
    }
}
