package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The answer to a newly seen beacon's state report: once the back end has it, the screen shows the
 * beacon's state; a failure is the start screen's error.
 */
public final class BeaconStateCallback extends Lambda implements Function1 {
    public final BeaconStartCarWashPresenter presenter;
    public final CarWashInfo beacon;

    public BeaconStateCallback(BeaconStartCarWashPresenter presenter, CarWashInfo beacon) {
        super(1);
        this.presenter = presenter;
        this.beacon = beacon;
    }

    @Override
    public final Object invoke(Object result) {
        if (result instanceof BeaconCarWashError) {
            this.presenter.handleError((BeaconCarWashError) result);
        } else if (result instanceof Success) {
            this.presenter.applyProviderState(this.beacon.state);
        } else {
            this.presenter.handleError(new BeaconCarWashError("unknown", null, null));
        }
        return Unit.INSTANCE;
    }
}
