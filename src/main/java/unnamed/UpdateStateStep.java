package unnamed;

import kotlin.Unit;

/**
 * Emits the delegate's current state once and then finishes, instead of following later changes.
 */
public final class UpdateStateStep extends UseCase {
    public final SettingsStateSource delegate;

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        UseCase.emit(collector, this.delegate.currentState());
        return Unit.INSTANCE;
    }

    public UpdateStateStep(SettingsStateSource delegate) {
        this.delegate = delegate;
    }
}
