/*
 * Sends security screen analytics through the base tracker: showLoader records the Security
 * Overview screen, two callbacks record tile clicks through trackProfileDetailsItem, and onAction
 * records the two-factor toggle. The ConfigToggle's EV flag picks between plain and ev_ values for
 * the cvp tag.
 */
package com.telnono.fireblade.presentation.analytics;

import java.util.Map;

import unnamed.AnalyticsParam;
import unnamed.AnalyticsParams2;
import unnamed.AnalyticsTracker;
import unnamed.ConfigToggle;
import unnamed.EmptyMaps;
import unnamed.AnalyticsClient;
import unnamed.ResultFactory;
import unnamed.SettingsActionListener;

public final class SecurityAnalyticsTracker extends AnalyticsTracker implements SettingsActionListener {
    public final ConfigToggle tracker;

    public SecurityAnalyticsTracker(AnalyticsClient navigatorHost, ConfigToggle tracker) {
        super(navigatorHost);
        this.tracker = tracker;
    }

    @Override
    public final Map<String, String> getTrackingParams() {
        return ResultFactory.mapOf("shellapp_cvp", tracker.isEvEnabled() ? "ev_security" : "security");
    }

    @Override
    public final void onAction(boolean enable) {
        AnalyticsParam clickArea = new AnalyticsParam<>("shellapp_tile_clickarea", "Security Overview");
        // enable true gives Turn Off and false gives Turn On; with EV enabled the event also
        // carries shellapp_cvp ev_2fa, so this click sends three params rather than two.
        String cta = enable ? "Turn Off" : "Turn On";
        AnalyticsParam ctaParam = new AnalyticsParam<>("shellapp_tile_cta", cta);
        String virtualPage = tracker.isEvEnabled() ? "ev_2fa" : "2fa";
        trackEvent("shellapp_tile_click",
                AnalyticsParams2.mapOf(clickArea, ctaParam, new AnalyticsParam<>("shellapp_cvp", virtualPage)));
    }

    @Override
    public final void onRetry() {
        trackProfileDetailsItem(ProfileAnalytics.ProfileDetailsItemType.CHANGE_PAYMENT_PIN);
    }

    @Override
    public final void hideLoader() {
        trackProfileDetailsItem(ProfileAnalytics.ProfileDetailsItemType.CHANGE_PASSWORD);
    }

    @Override
    public final void showLoader() {
        trackScreen("Security Overview", EmptyMaps.INSTANCE);
    }

    public final void trackProfileDetailsItem(ProfileAnalytics.ProfileDetailsItemType cta) {
        // Click area is fixed to Security Overview; onRetry passes CHANGE_PAYMENT_PIN and
        // hideLoader passes CHANGE_PASSWORD, each adding that type's CTA tile text.
        AnalyticsParam[] params = new AnalyticsParam[2];
        params[0] = new AnalyticsParam<>("shellapp_tile_clickarea", "Security Overview");
        String ctaTile = cta.getCtaTile();
        params[1] = new AnalyticsParam<>("shellapp_tile_cta", ctaTile);
        trackEvent("shellapp_tile_click", AnalyticsParams2.mapOf(params));
    }
}
