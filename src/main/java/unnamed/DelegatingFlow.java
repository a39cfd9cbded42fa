/*
 * Reads the preference store synchronously and emits that single value to the collector.
 */
package unnamed;

public final class DelegatingFlow extends UseCase {
    public final PreferenceStore delegate;

    public DelegatingFlow(PreferenceStore delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object execute(Collector collector, Continuation2 continuation) {
        Object localBlockingApply = this.delegate.read();
        UseCase.emit(collector, localBlockingApply);
        // The continuation is never used, because nothing here suspends.
        return UnitValue.INSTANCE;
    }
}
