package unnamed;

import kotlin.Unit;

/**
 * Stores the renewal date from the params as the last one shown, and emits the store's result.
 */
public final class SetCarWashSubscriptionRenewalShownUseCase extends UseCase<SetCarWashSubscriptionRenewalShownUseCaseParams, Object> {
    public final PreferencesRepository converter;

    public SetCarWashSubscriptionRenewalShownUseCase(PreferencesRepository converter) {
        this.converter = converter;
    }

    @Override
    public final Object execute(Collector useCaseEmitter, Continuation2 continuation) {
        Number lastRenewalDate = getParams().lastSubscriptionRenewalDate;
        // A null date emits nothing and still completes.
        if (lastRenewalDate != null) {
            long longValue = lastRenewalDate.longValue();
            UseCase.emit(useCaseEmitter, this.converter.setTimestamp(longValue));
        }
        return Unit.INSTANCE;
    }
}
