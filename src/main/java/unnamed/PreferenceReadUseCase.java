/*
 * Use case that emits whatever the preference store's read returns to the collector; it reads no
 * params.
 */
package unnamed;

public final class PreferenceReadUseCase extends UseCase {
    public final PreferenceStore source;

    public PreferenceReadUseCase(PreferenceStore source) {
        this.source = source;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        emit(collector, this.source.read());
        return UnitValue.INSTANCE;
    }
}
