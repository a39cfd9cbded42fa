/*
 * Handles the result of the refresh that reportBeaconState runs, and turns it into presenter
 * errors only when reportErrors is set. With reportErrors false, every result is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorHandlerCallback extends Lambda implements Function1 {
    public final boolean reportErrors;
    public final BeaconStartCarWashPresenter presenter;

    public ErrorHandlerCallback(boolean reportErrors, BeaconStartCarWashPresenter beaconStartWashCarPresenter) {
        super(1);
        this.reportErrors = reportErrors;
        this.presenter = beaconStartWashCarPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Result it = (Result) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        boolean reportErrors = this.reportErrors;
        BeaconStartCarWashPresenter beaconStartWashCarPresenter = this.presenter;
        // A BeaconCarWashError is passed on as is, a SuccessResult is ignored, and any other
        // result becomes an "unknown" error.
        if (reportErrors && (it instanceof BeaconCarWashError)) {
            beaconStartWashCarPresenter.handleError((BeaconCarWashError) it);
        } else if (reportErrors && !(it instanceof SuccessResult)) {
            beaconStartWashCarPresenter.handleError(new BeaconCarWashError("unknown", null, null));
        }
        return Unit.INSTANCE;
    }
}
