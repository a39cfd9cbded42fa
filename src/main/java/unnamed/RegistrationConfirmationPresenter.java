/*
 * Sends analytics for the registration confirmation screen. A tile click logs the click area and
 * the confirmation button. Showing the screen logs a screen view and then a "registration" state,
 * both with no parameters. Tracking parameters report the shellapp_cvp value chosen from a config
 * toggle.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RegistrationConfirmationPresenter extends AnalyticsTracker implements RegistrationConfirmationContract {
    public final ConfigToggle account;

    public RegistrationConfirmationPresenter(AnalyticsClient navigationHost2, ConfigToggle accountDetailsComponent) {
        super(navigationHost2);
        this.account = accountDetailsComponent;
    }

    @Override
    public void trackTileClick() {
        this.logEvent("shellapp_tile_click", AnalyticsParams2.mapOf(new AnalyticsParam<>("shellapp_tile_clickarea", "Registration Confirmation"), new AnalyticsParam<>("shellapp_tile_cta", "sso_confirmation_button")));
    }

    @Override
    public void showRegistrationConfirmation() {
        // The same empty map serves as both the screen-view parameters and the state's
        // parameters.
        Map<String, String> emptyMap = EmptyMaps.INSTANCE;
        this.logScreenView("Registration Confirmation", emptyMap);
        // A new LinkedHashMap copy is passed, so trackState gets its own mutable map instead of
        // the shared empty one.
        this.analytics.trackState("registration", new LinkedHashMap<>(emptyMap));
    }

    @Override
    public Map<String, String> getTrackingParams() {
        // isEnabled() ^ true is plain negation: with the toggle off the value is "sso", and with
        // it on the value is "ev_sso".
        return ResultFactory.mapOf("shellapp_cvp", this.account.isEnabled() ^ true ? "sso" : "ev_sso");
    }
}
