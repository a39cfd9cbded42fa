package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

/**
 * Emits the converted renewal date from the params.
 */
public final class ValueWriteAction extends CoroutineAction {
    public final TimestampConverter converter;

    public ValueWriteAction(TimestampConverter converter) {
        this.converter = converter;
    }

    @Override
    public final Object perform(Collector useCaseEmitter, Continuation continuation) {
        Number lastRenewalDate = ((SetCarWashSubscriptionRenewalShownUseCaseParams) getParams()).lastSubscriptionRenewalDate;
        // A null date emits nothing and still completes.
        if (lastRenewalDate != null) {
            long longValue = lastRenewalDate.longValue();
            UseCase.emit(useCaseEmitter, this.converter.convert(longValue));
        }
        return Unit.INSTANCE;
    }
}
