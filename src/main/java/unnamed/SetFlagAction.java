/*
 * Use case that saves the Airmiles first-time flag. The Boolean parameter is wrapped in a status
 * object and saved through the repository, and the result of the save is emitted to the collector.
 */
package unnamed;

public final class SetFlagAction extends UseCase<Boolean, UnitValue> {
    public final AirmilesTokenRepository source;

    public SetFlagAction(AirmilesTokenRepository repository) {
        this.source = repository;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        // The parameters must be set before execute runs. A null parameter fails when it is
        // unboxed.
        AirmilesFirstTimeStatus status = new AirmilesFirstTimeStatus(getParams().booleanValue());
        UseCase.emit(collector, source.saveSettings(status));
        return UnitValue.INSTANCE;
    }
}
