/*
 * Reports Playzone analytics through the AnalyticsTracker base, built on the given
 * AnalyticsClient. The main screen, the game details screen and, in onComplete, the game webview
 * are sent as screen views with an empty parameter map. A tile click is sent as an event carrying
 * its click area and call to action. getTrackingParams returns one fixed key-value pair.
 */
package unnamed;
import kotlin.Pair;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class PlayzoneScreenTracker extends AnalyticsTracker implements PlayzoneMainTracker, CompletionListener, PlayzoneGameDetailsTracker {

    public PlayzoneScreenTracker(AnalyticsClient page) {
        super(page);
    }

    @Override
    public void trackMainScreen() {
        trackScreen("Playzone Main Screen", EmptyMap.INSTANCE);
    }

    @Override
    public void trackGameDetailsScreen() {
        trackScreen("Playzone Game Details", EmptyMap.INSTANCE);
    }

    @Override
    public void trackTileClickEvent() {
        trackEvent("shellapp_tile_click", MapsKt.mapOf(new Pair<>("shellapp_tile_clickarea", "Playzone Game Details"), new Pair<>("shellapp_tile_cta", "Play Now")));
    }

    @Override
    public void onComplete() {
        trackScreen("Game webview screen", EmptyMap.INSTANCE);
    }

    @Override
    public Map<String, String> getTrackingParams() {
        return kotlin.collections.MapsKt.mapOf(new Pair<>("shellapp_cvp", "gamification"));
    }
}
