package unnamed;

/**
 * On Success the token goes to chargeManager.showMessage. Any other Result reports a token error
 * and shows the error view.
 */
public final class ClientTokenResultHandler extends LambdaBase implements ValueCallback3 {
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
            ScreenContract2 screenContract2 = startChargeViewModel.chargeManager;
            // Assumes the Success data is a String; any other type throws ClassCastException.
            String token = (String) ((Success) result).data;
            screenContract2.showMessage(startChargeViewModel.eventHandler, token);
        } else {
            startChargeViewModel.chargeManager.onClientTokenError();
            startChargeViewModel.view.showError(true);
        }
        return UnitValue.INSTANCE;
    }
}
