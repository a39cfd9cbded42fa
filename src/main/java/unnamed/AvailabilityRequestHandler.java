/*
 * Use case that first asks the loyalty API for offers, then saves the preference value from its
 * parameters through the preferences repository and emits that call's result before returning the
 * unit value.
 */
package unnamed;

/**
 * The application use case for requesting availabilities.
 */
public final class AvailabilityRequestHandler extends UseCase<PreferenceValue, UnitValue> {
    @Override
    public final Object execute(final Collector emitter, Continuation2 continuation) {
        analytics.getOffers();
        // Fails with ClassCastException if the parameters are not a PreferenceValue.
        PreferenceValue params = (PreferenceValue) getParams();
        Result preference = renderer.updatePreference(params.value);
        emit(emitter, preference);
        return UnitValue.INSTANCE;
    }

    public final PreferencesRepository renderer;
    public final LoyaltyApi analytics;

    public AvailabilityRequestHandler(PreferencesRepository settingsStore, LoyaltyApi analytics) {
        this.renderer = settingsStore;
        this.analytics = analytics;
    }
}
