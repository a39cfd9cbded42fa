/*
 * A use case that sends the preference store's current configs to the given collector once, then
 * returns the unit value.
 */
package unnamed;

public final class ConfigEmitter extends UseCase {
    public final PreferenceStore configSource;

    public ConfigEmitter(PreferenceStore configSource) {
        this.configSource = configSource;
    }

    @Override
    public final Object execute(Collector flowCollector, Continuation2 continuation) {
        UseCase.emitValue(flowCollector, this.configSource.getConfigs());
        return UnitValue.INSTANCE;
    }
}
