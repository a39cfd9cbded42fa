/*
 * Sends loyalty-program analytics through the LoyaltyAnalytics base class. It records a screen
 * view for the overview, supplies fixed tracking parameters, and emits shellapp_tile_click events.
 * Both click methods build the same two-entry parameter array and differ only in the
 * shellapp_tile_cta text, which is derived from the program type's enum name.
 */
package unnamed;

import com.telnono.fireblade.presentation.loyalty.model.LoyaltyProgramType;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class LoyaltyAnalyticsTracker extends LoyaltyAnalytics {

  public LoyaltyAnalyticsTracker(AnalyticsClient navigationHost) {
    super(navigationHost);
  }

  @Override public void trackOverviewView() {
    // Screen view with no extra parameters.
    trackScreen("Loyalty program overview", EmptyMaps.INSTANCE);
  }

  @Override public Map<String, String> getTrackingParams() {
    // Every call yields a map holding the single pair shellapp_cvp to sm_loyalty.
    return ResultFactory.mapOf("shellapp_cvp", "sm_loyalty");
  }

  @Override public void trackProgramSelected(LoyaltyProgramType loyaltyProgramSelected) {
    Intrinsics.checkNotNullParameter(loyaltyProgramSelected, "loyaltyProgramSelected");
    // Entry 0 names the click area and entry 1 the call to action; AnalyticsParams2.toMap turns
    // the array into the event's map.
    AnalyticsParam[] event = new AnalyticsParam[2];
    event[0] = new AnalyticsParam<>("shellapp_tile_clickarea","Loyalty program overview");
    // For a type whose name() is A, the call-to-action text is "Link A".
    String format = StringUtil.concat("Link ", loyaltyProgramSelected.name());
    event[1] = new AnalyticsParam<>("shellapp_tile_cta", format);
    Map<String, String> build = AnalyticsParams2.toMap(event);
    trackEvent("shellapp_tile_click", build);
  }

  @Override public void trackProgramDetails(LoyaltyProgramType type) {
    AnalyticsParam[] event = new AnalyticsParam[2];
    event[0] = new AnalyticsParam<>("shellapp_tile_clickarea","Loyalty program overview");
    // Here the call-to-action text is the name followed by " details", so A gives "A details".
    String format = StringUtil.concat(type.name(), " details");
    event[1] = new AnalyticsParam<>("shellapp_tile_cta", format);
    Map<String, String> build = AnalyticsParams2.toMap(event);
    trackEvent("shellapp_tile_click", build);
  }
}
