/*
 * Sends the eGift-card screens' analytics through the inherited trackEvent and trackAction. Clicks
 * go out as shellapp_tile_click events with a click area and a CTA label. Screens and flow steps
 * go out as named actions, with either the prepaid_closed_loop payments type or no parameters.
 * Each method's event is fixed by its literals rather than its name; for example, onHidden sends
 * the Add_eGift_Card_Flow_Error action.
 */
package unnamed;

import java.util.Map;

public final class EGiftCardsTracker extends AnalyticsTracker implements EGiftCardsAnalytics, ScreenCallbacks, AddGiftCardAnalytics {
    @Override
    public final void onBuyEGiftCardsClick() {
        trackEvent("shellapp_tile_click", AnalyticsParams2.mapOf(new AnalyticsParam[]{new AnalyticsParam("shellapp_tile_clickarea", "eGift Cards Overview"), new AnalyticsParam("shellapp_tile_cta", "Buy New eGift Cards")}));
    }

    /**
     * Both onRetry4 and onDismiss tag their action with the same payments type,
     * prepaid_closed_loop.
     */
    @Override
    public final void onRetry4() {
        trackAction("Profile_Select_payments", CapacityMath.singletonMapOf(new AnalyticsParam("shellapp_payments_type", "prepaid_closed_loop")));
    }

    @Override
    public final void onAddEGiftCardClick() {
        trackEvent("shellapp_tile_click", AnalyticsParams2.mapOf(new AnalyticsParam[]{new AnalyticsParam("shellapp_tile_clickarea", "eGift Cards Overview"), new AnalyticsParam("shellapp_tile_cta", "Add new eGift Cards")}));
    }

    @Override
    public final void onDismiss() {
        trackAction("Payments_Edit_payment", CapacityMath.singletonMapOf(new AnalyticsParam("shellapp_payments_type", "prepaid_closed_loop")));
    }

    @Override
    public final void onShown() {
        trackAction("Add eGift Card Screen", EmptyMaps.EMPTY);
    }

    @Override
    public final void trackEGiftOverviewScreen() {
        trackAction("eGift Cards Overview", EmptyMaps.EMPTY);
    }

    @Override
    public final void onHidden() {
        trackAction("Add_eGift_Card_Flow_Error", EmptyMaps.EMPTY);
    }

    /**
     * A single-entry map that sets shellapp_cvp to egift_cards for this tracker.
     */
    @Override
    public final Map<String, String> getTrackingParams() {
        return ResultFactory.mapOf("shellapp_cvp", "egift_cards");
    }

    /**
     * Reports the OK tap on the eGift card removal error screen as a tile click.
     */
    @Override
    public final void onShow() {
        trackEvent("shellapp_tile_click", AnalyticsParams2.mapOf(new AnalyticsParam[]{new AnalyticsParam("shellapp_tile_clickarea", "Removing_eGift_Card_Flow_Error"), new AnalyticsParam("shellapp_tile_cta", "Ok Error Screen")}));
    }

    /**
     * Unlike the other click events, this one uses its own event name and sends only a CTA.
     */
    @Override
    public final void onHide() {
        trackEvent("shellapp_payments_removeType", CapacityMath.singletonMapOf(new AnalyticsParam("shellapp_tile_cta", "Remove eGift Card")));
    }

    @Override
    public final void onRetry() {
        trackEvent("shellapp_tile_click", AnalyticsParams2.mapOf(new AnalyticsParam[]{new AnalyticsParam("shellapp_tile_clickarea", "Add eGift Card Screen"), new AnalyticsParam("shellapp_tile_cta", "Add new eGift Card button")}));
    }

    @Override
    public final void onDismissed() {
        trackEvent("shellapp_tile_click", AnalyticsParams2.mapOf(new AnalyticsParam[]{new AnalyticsParam("shellapp_tile_clickarea", "Add_eGift_Card_Flow_Error"), new AnalyticsParam("shellapp_tile_cta", "Got it Error Screen")}));
    }

    public EGiftCardsTracker(AnalyticsClient navigationHost) {
        super(navigationHost);
    }
}
