package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The beacon start screen's answer to the allowed ids load (the beacons' major numbers it may start
 * at): kept, and scanning starts; any other answer is an "unknown" error.
 */
public final class AllowedIdsCallback extends Lambda implements Function1 {
    public final BeaconStartCarWashPresenter presenter;

    public AllowedIdsCallback(BeaconStartCarWashPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object result) {
        if (result instanceof Success) {
            this.presenter.allowedProductIds = (List) ((Success) result).data;
            this.presenter.startScanIfReady();
        } else {
            this.presenter.handleError(new BeaconCarWashError("unknown", null, null));
        }
        return Unit.INSTANCE;
    }
}
