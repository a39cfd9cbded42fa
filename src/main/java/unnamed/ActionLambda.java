/*
 * Zero-argument lambda that runs one of two actions chosen by kind, and each returns the unit
 * value. Kind 0 asks the station locator's view model to report an issue for the station in
 * argument. Any other kind maps a payment result to a receipt state and pushes it to the polling
 * view model.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ActionLambda extends Lambda implements ResultSupplier {

    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionLambda(int kind, Object target, Object argument) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((EvStationLocatorFragment) target)
                        .getViewModel()
                        .reportIssue((StationViewModel) argument);
                return UnitValue.INSTANCE;
            default:
                ((UsPaymentsPollingViewModel) target)
                        .receiptState.update(
                                PaymentViewStateMapper.toReceiptState(
                                        (UsPaymentTransaction)
                                                ((Success) (Result) argument).data));
                return UnitValue.INSTANCE;
        }
    }
}
