/*
 * Sends analytics for the transactions screens through AnalyticsTracker: an overview state, a
 * detail state and a tile click event. It also supplies fixed tracking parameters.
 */
package unnamed;

import java.util.Map;

public final class TransactionsScreenTracker extends AnalyticsTracker implements TransactionsOverviewAnalytics, DetailScreenListener {
    public TransactionsScreenTracker(AnalyticsClient eventsManager) {
        super(eventsManager);
    }

    @Override
    public void dismiss() {
        trackState("Transactions Overview", EmptyMaps.instance);
    }

    @Override
    public void showMessage(String action) {
        Preconditions3.checkNotNullParameter(action, "action");
        // The tile click event names the overview as the click area and passes the given action as
        // the call to action.
        trackEvent("shellapp_tile_click", AnalyticsParams2.of(new AnalyticsParam("shellapp_tile_clickarea", "Transactions Overview"), new AnalyticsParam("shellapp_tile_cta", action)));
    }

    @Override
    public Map<String, String> getTrackingParams() {
        // A single fixed entry tags events with the Transactions value.
        return ResultFactory.mapOf("shellapp_cvp", "Transactions");
    }

    @Override
    public void trackDetailScreen() {
        trackState("Transactions Detail", EmptyMaps.instance);
    }
}
