/*
 * A use case that clears the preferences repository's cache, emits the value clearCache returns
 * through the collector and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ClearCacheAction extends UseCase<UnitValue, UnitValue>
{
    public final PreferencesRepository session;

    public ClearCacheAction(final PreferencesRepository session) {
        this.session = session;
    }

    @Override
    public final Object execute(final Collector useCaseEmitter, final Continuation2 continuation2) {
        UseCase.emit(useCaseEmitter, this.session.clearCache());
        return UnitValue.INSTANCE;
    }
}
