package unnamed;

import com.telnono.fireblade.domain.executor.DataStatus;

/**
 * The home tab's loyalty program source under the Fuel Rewards scheme: whether a Fuel Rewards session is
 * held (true: the card loads the member's rewards). Declared nowhere: written from the presenter's call
 * (a flag, AirmilesCallback) over the bound Fuel Rewards account (ApiService.getCurrentSession).
 */
public final class AirmilesSource extends UseCase<UnitValue, Boolean> {
    public final ApiService account;

    public AirmilesSource(ApiService account) {
        this.account = account;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        UseCase.emit(collector, new Success<>(account.getCurrentSession() instanceof Success, DataStatus.LOCAL));
        return UnitValue.INSTANCE;
    }
}
