/*
 * Reports analytics for the home-screen feedback dialog through the inherited trackEvent and
 * trackScreen, and supplies one fixed tracking parameter. A smiley choice and closing send the
 * same tile-click event with the same click area and differ only in the call-to-action value;
 * hideProgress records the dialog's screen view.
 */
package unnamed;

import java.util.Map;

public final class FeedbackAnalyticsTracker extends AnalyticsTracker implements BeaconCarWashPurchasedProductView {
    @Override
    public final Map<String, String> getTrackingParams() {
        return ResultFactory.mapOf("shellapp_cvp", "Voice of Customer");
    }

    @Override
    public final void showReplacementCode(String s) {
        AnalyticsParam[] params = new AnalyticsParam[2];

        params[0] = new AnalyticsParam<>("shellapp_tile_clickarea", "Feedback dialog Homescreen");
        // The call-to-action is the choice with a prefix, e.g. "3" becomes "Smiley_3".
        String s2 = "Smiley_".concat(s);
        params[1] = new AnalyticsParam<>("shellapp_tile_cta", s2);
        this.trackEvent("shellapp_tile_click", AnalyticsParams2.of(params));
    }

    @Override
    public final void dismiss() {
        // Same event and click area as a smiley choice, with Close as the call-to-action.
        this.trackEvent("shellapp_tile_click", AnalyticsParams2.of(new AnalyticsParam[]{new AnalyticsParam<>("shellapp_tile_clickarea", "Feedback dialog Homescreen"), new AnalyticsParam<>("shellapp_tile_cta", "Close")}));
    }

    @Override
    public final void hideProgress() {
        this.trackScreen("Feedback dialog Homescreen", EmptyMaps.INSTANCE);
    }

    public FeedbackAnalyticsTracker(AnalyticsClient navigationHost) {
        super(navigationHost);
    }
}
