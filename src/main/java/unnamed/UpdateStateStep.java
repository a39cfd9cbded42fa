package unnamed;

import kotlin.Unit;

/**
 * Emits once whether the terms the user accepted are still the latest, and then finishes, instead
 * of following later changes.
 */
public final class UpdateStateStep extends UseCase {
    public final SettingsStateSource delegate;

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        UseCase.emit(collector, this.delegate.isEnabled());
        return Unit.INSTANCE;
    }

    public UpdateStateStep(SettingsStateSource delegate) {
        this.delegate = delegate;
    }
}
