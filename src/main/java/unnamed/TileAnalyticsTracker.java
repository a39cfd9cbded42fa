/*
 * Sends gamification analytics through the AnalyticsTracker base. It records tile clicks from the
 * homepage and a screen state per game topic, and it adds no extra tracking parameters.
 */
package unnamed;

import java.util.Map;

public final class TileAnalyticsTracker extends AnalyticsTracker implements HelpView, GameScreenTracker {
    public TileAnalyticsTracker(AnalyticsClient host) {
        super(host);
    }

    @Override
    public void onBack() {
        trackEvent("shellapp_tile_click", AnalyticsParams2.of(new AnalyticsParam<>("shellapp_tile_clickarea", "Homepage"), new AnalyticsParam<>("shellapp_tile_cta", "Gamification")));
    }

    @Override
    public void onResult(String topic) {
        // The state name is the topic appended to a prefix, so topic "quiz" gives
        // "Game_screen_quiz".
        trackState("Game_screen_".concat(topic), CapacityMath.singletonMapOf(new AnalyticsParam<>("shellapp_cvp", "gamification")));
    }

    @Override
    public Map<String, String> getTrackingParams() {
        return EmptyMaps.EMPTY;
    }

    @Override
    public void showMessage(String gameName) {
        Preconditions3.checkNotNullParameter(gameName, "gameName");
        // The game name is appended to the CTA text, so "puzzle" yields "game details puzzle".
        trackEvent("shellapp_tile_click", AnalyticsParams2.of(new AnalyticsParam<>("shellapp_tile_clickarea", "Homepage"), new AnalyticsParam<>("shellapp_tile_cta", "game details ".concat(gameName))));
    }
}
