/*
 * Subclasses supply fixed parameters through getTrackingParams. Every public method ends in
 * trackScreen, trackState or trackEvent, which check their arguments, merge those parameters under
 * the call's own and pass the result to the AnalyticsClient. The other methods are aliases or
 * short forms that fill in an empty map or build a button map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of the screen trackers: sends screens, states and events to the analytics service, each
 * with the tracker's own parameters added to those of the call.
 */
public abstract class AnalyticsTracker {
    public final AnalyticsClient analytics;

    public AnalyticsTracker(AnalyticsClient analytics) {
        Preconditions3.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }

    /**
     * Parameters sent with every screen, state and event of this tracker.
     */
    public Map<String, String> getTrackingParams() {
        // The base returns a new empty map, so a tracker that does not override this adds nothing.
        // It is called again on every report.
        return new LinkedHashMap<>();
    }

    /**
     * Copies the tracker parameters first and then puts the call's parameters over them, so a call
     * value wins on a shared key while the key keeps the tracker's position. For example, {page=a}
     * plus {page=b, x=1} gives {page=b, x=1}. Neither input map is changed.
     */
    private LinkedHashMap<String, String> withTrackingParams(Map<String, String> params) {
        LinkedHashMap<String, String> all = new LinkedHashMap<>(getTrackingParams());
        all.putAll(params);
        return all;
    }

    public final void trackScreen(String screenName, Map<String, String> params) {
        Preconditions3.checkNotNullParameter(screenName, "screenName");
        Preconditions3.checkNotNullParameter(params, "params");
        // The client's trackScreen and trackState take a LinkedHashMap, which the merged map
        // already is.
        analytics.trackScreen(screenName, withTrackingParams(params));
    }

    public final void trackScreen(String screenName) {
        // With no parameters of its own, the call sends just the tracker parameters.
        trackScreen(screenName, new LinkedHashMap<>());
    }

    public final void trackScreenView(String screenName, Map<String, String> params) {
        trackScreen(screenName, params);
    }

    public final void trackPage(String pageName, Map<String, String> params) {
        trackScreen(pageName, params);
    }

    public final void trackAction(String eventId, Map<String, String> params) {
        trackEvent(eventId, params);
    }

    public final void trackTileEvent(String eventId, Map<String, String> params) {
        trackEvent(eventId, params);
    }

    public final void trackPaymentEvent(String eventId) {
        trackEvent(eventId, new LinkedHashMap<>());
    }

    public final void trackState(String state, Map<String, String> params) {
        Preconditions3.checkNotNullParameter(state, "state");
        Preconditions3.checkNotNullParameter(params, "params");
        analytics.trackState(state, withTrackingParams(params));
    }

    public final void trackState(String state) {
        trackState(state, new LinkedHashMap<>());
    }

    public final void trackEvent(String eventId) {
        trackEvent(eventId, new LinkedHashMap<>());
    }

    public final void trackEvent(String eventId, Map<String, String> params) {
        Preconditions3.checkNotNullParameter(eventId, "eventId");
        Preconditions3.checkNotNullParameter(params, "params");
        analytics.trackEvent(eventId, withTrackingParams(params));
    }

    /** The full-screen dialog step's reports (FullscreenDialogFragment): a screen view, a button as a tile click, an event. */
    public final void logScreenView(String screenName, Map<String, String> params) {
        trackScreen(screenName, params);
    }

    /**
     * screenName becomes the click area and buttonAction the call to action, both sent under the
     * fixed shellapp_tile_click event together with the tracker parameters.
     */
    public final void logButtonAction(String screenName, String buttonAction) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("shellapp_tile_clickarea", screenName);
        params.put("shellapp_tile_cta", buttonAction);
        trackEvent("shellapp_tile_click", params);
    }

    public final void logEvent(String eventId, Map<String, String> params) {
        trackEvent(eventId, params);
    }
}
