package unnamed;

import com.telnono.fireblade.domain.executor.DataStatus;

/**
 * The home tab's Air Miles first-time check (its Air Miles state refresh, answered by PurchaseStateHandler, which on
 * true stores the flag false with SetFlagAction and shows the Air Miles link prompt): whether the prompt is still to
 * be shown, the first-time status that SetFlagAction stores (AirmilesTokenRepository.getSettings); none stored yet
 * is the first time. Declared nowhere: written from the presenter's call (no params, a Boolean answer) over the
 * repository of its neighbours (ConditionalSetupTask, SetFlagAction).
 */
public final class AirmilesEvents extends UseCase<UnitValue, Boolean> {
    public final AirmilesTokenRepository repository;

    public AirmilesEvents(AirmilesTokenRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        Result<AirmilesFirstTimeStatus> status = repository.getSettings();
        if (status instanceof Success) {
            UseCase.emit(collector, new Success<>(((Success<AirmilesFirstTimeStatus>) status).data.isFirstTime, DataStatus.LOCAL));
        } else if (status instanceof EmptyResult) {
            UseCase.emit(collector, new Success<>(Boolean.TRUE, DataStatus.LOCAL));
        } else {
            UseCase.emit(collector, status);
        }
        return UnitValue.INSTANCE;
    }
}
