package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The answer to the start of a wash at a beacon: tracked with the back end's answer, and the flow
 * goes on to the wash in progress (held until the screen is resumed); a failure is handled as the
 * start's error.
 */
public final class BeaconStartCallback extends Lambda implements Function1 {
    public final BeaconStartCarWashPresenter presenter;
    public final CarWashInfo beacon;

    public BeaconStartCallback(BeaconStartCarWashPresenter presenter, CarWashInfo beacon) {
        super(1);
        this.presenter = presenter;
        this.beacon = beacon;
    }

    @Override
    public final Object invoke(Object result) {
        BeaconStartCarWashPresenter presenter = this.presenter;
        if (result instanceof Success) {
            presenter.view.trackCarWashStart(BeaconCarWashItemMapper.stateToLowerCase(this.beacon.state), presenter.siteId(), String.valueOf(((Success) result).data));
            presenter.view.setProgressVisible(false);
            if (presenter.isResumed) {
                presenter.washManager.setResult(this.beacon);
            } else {
                presenter.pendingStartRequest = this.beacon;
            }
        } else if (result instanceof BeaconCarWashError) {
            presenter.handleError((BeaconCarWashError) result);
        } else {
            presenter.handleError(new BeaconCarWashError("unknown", null, null));
        }
        return Unit.INSTANCE;
    }
}
