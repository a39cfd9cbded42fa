/*
 * An analytics tracker for the tutorial screens. onFinished and dismiss record page-state views
 * for the tutorial details and tutorials overview screens with no extra parameters. showMessage
 * records a tile click event naming the overview as the click area and the video id as the call to
 * action. getTrackingParams supplies a single fixed key and value pair.
 */
package unnamed;

import java.util.Map;

public final class TutorialTracker extends AnalyticsTracker implements TutorialOverviewTracker, Callback6, TutorialVideoDetailRouter {
    public TutorialTracker(AnalyticsClient navigationData) {
        super(navigationData);
    }

    @Override
    public final void onFinished() {
        trackState("Tutorial Details", EmptyMaps.INSTANCE);
    }

    @Override
    public final Map<String, String> getTrackingParams() {
        return ResultFactory.mapOf("shellapp_cvp", "More");
    }

    @Override
    public final void showMessage(String videoId) {
        Preconditions3.checkNotNullParameter(videoId, "videoId");
        // The event carries exactly two parameters, the click area and the call-to-action text,
        // which here is the clicked video's id.
        this.trackEvent("shellapp_tile_click",
                AnalyticsParams2.mapOf(
                new AnalyticsParam<>("shellapp_tile_clickarea", "Tutorials Overview"),
                new AnalyticsParam<>("shellapp_tile_cta", videoId)
        ));
    }

    @Override
    public final void dismiss() {
        this.trackState("Tutorials Overview", EmptyMaps.INSTANCE);
    }

}
