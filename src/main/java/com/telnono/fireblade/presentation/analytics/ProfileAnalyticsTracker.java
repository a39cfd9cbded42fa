/*
 * Sends profile screen analytics through the base tracker's trackScreen and trackEvent: the open
 * and show callbacks record screen views, and the rest record tile clicks or set the user
 * identity. Four callbacks share trackProfileDetailsItem, which fixes the click area to the
 * profile overview and takes the CTA text from the item type, while onClose sends a fixed eGift
 * card click area and CTA.
 */
package com.telnono.fireblade.presentation.analytics;

import java.util.Map;

import unnamed.AnalyticsParam;
import unnamed.AnalyticsParams2;
import unnamed.AnalyticsTracker;
import unnamed.ConfigToggle;
import unnamed.EmptyMaps;
import unnamed.EventListener;
import unnamed.AnalyticsClient;
import unnamed.ResultFactory;

public final class ProfileAnalyticsTracker extends AnalyticsTracker implements EventListener {
    public final ConfigToggle tracker;

    public ProfileAnalyticsTracker(AnalyticsClient navigatorHost, ConfigToggle tracker) {
        super(navigatorHost);
        this.tracker = tracker;
    }

    @Override
    public final Map<String, String> getTrackingParams() {
        // The EV flag is read on every call: enabled gives ev_profile, otherwise profile.
        return ResultFactory.mapOf("shellapp_cvp", tracker.isEvEnabled() ? "ev_profile" : "profile");
    }

    @Override
    public final void onClear() {
        trackProfileDetailsItem(ProfileAnalytics.ProfileDetailsItemType.SIGN_OUT);
    }

    @Override
    public final void onPause() {
        trackProfileDetailsItem(ProfileAnalytics.ProfileDetailsItemType.SECURITY_ACCOUNT);
    }

    @Override
    public final void onOpen() {
        trackScreen("Profile_Details_Overview", EmptyMaps.INSTANCE);
    }

    @Override
    public final void onRetry() {
        trackProfileDetailsItem(ProfileAnalytics.ProfileDetailsItemType.EDIT_DETAILS);
    }

    @Override
    public final void onReset() {
        trackProfileDetailsItem(ProfileAnalytics.ProfileDetailsItemType.DELETE_ACCOUNT);
    }

    @Override
    public final void onClose() {
        trackEvent("shellapp_tile_click",
                AnalyticsParams2.mapOf(new AnalyticsParam<>("shellapp_tile_clickarea", "Linked eGift Cards"),
                new AnalyticsParam<>("shellapp_tile_cta", "Ok, got it")));
    }

    @Override
    public final void onShow() {
        trackScreen("Linked eGift Cards", EmptyMaps.INSTANCE);
    }

    @Override
    public final void onText(String userId) {
        // The given id is set with a logged-out authentication state.
        analytics.setUserIdentity(userId, AnalyticsAuthenticationState.LOGGED_OUT);
    }

    public final void trackProfileDetailsItem(ProfileAnalytics.ProfileDetailsItemType cta) {
        // Always two params, click area then CTA; for example DELETE_ACCOUNT, from onReset, sends
        // shellapp_tile_click with Profile_Details_Overview and that type's CTA tile text.
        AnalyticsParam[] params = new AnalyticsParam[2];
        params[0] = new AnalyticsParam<>("shellapp_tile_clickarea", "Profile_Details_Overview");
        String ctaTile = cta.getCtaTile();
        params[1] = new AnalyticsParam<>("shellapp_tile_cta", ctaTile);
        trackEvent("shellapp_tile_click", AnalyticsParams2.mapOf(params));
    }
}
