/*
 * Loads the event.default_parameters JSON storage from the constructor's store into a public
 * field.
 */
package unnamed;

public final class DefaultParametersLoader extends AnalyticsTracker {
    public JsonStorage defaultParameters;

    public DefaultParametersLoader(ParameterStore store) {
        super(store);
    }

    @Override // unnamed.AnalyticsTracker
    public final synchronized void loadDefaultParameters() {
        // Synchronized, so concurrent loads replace the field one at a time.
        this.defaultParameters = ((ParameterStore) (ParameterSource) this.source).getJsonStorage("event.default_parameters", true);
    }
}
