/*
 * Turns profile screen callbacks into events and screen views sent through the base class's
 * trackEvent and trackScreen. Most events share the menu-click event name and differ only in their
 * click-area parameter. getTrackingParams adds a cvp value chosen by configToggle.isEv().
 */
package unnamed;

import java.util.Map;

/**
 * Sends the profile screen's analytics: menu clicks, the 2FA banner and the car wash pop-up.
 */
public final class ProfileAnalyticsTracker extends AnalyticsTracker implements ProfileTabAnalytics {
  public final ConfigToggle configToggle;

  @Override public final Map<String, String> getTrackingParams() {
    // For example, isEv() true yields cvp "ev_profile", and false yields "profile".
    return ResultFactory.mapOf("shellapp_cvp", configToggle.isEv() ? "ev_profile" : "profile");
  }

  /**
   * Despite its name, showMessage records a tile click on the pop-up and sends message as the
   * call-to-action text.
   */
  @Override public final void showMessage(String message) {
    trackEvent(
        "shellapp_tile_click",
        AnalyticsParams2.mapOf(
            new AnalyticsParam<>("shellapp_tile_clickarea", "EV Profile Main Access Car Wash Pop Up"),
            new AnalyticsParam<>("shellapp_tile_cta", message)
        )
    );
  }

  @Override public final void onStart() {
    // onStart records a click on the Live Chat menu area.
    trackEvent("shellapp_menu_click", CapacityMath.singletonMapOf(new AnalyticsParam<>("shellapp_menu_clickarea", "Live Chat")));
  }

  @Override public final void onCancel() {
    // onCancel reports a view of the pop-up screen with no extra parameters.
    trackScreen("EV Profile Main Access Car Wash Pop Up", EmptyMaps.INSTANCE);
  }

  @Override public final void onResume() {
    // onResume reports a banner view, and its cvp parameter is sent empty.
    trackScreen("2FA Banner", CapacityMath.singletonMapOf(new AnalyticsParam<>("shellapp_cvp", "")));
  }

  /**
   * enabled picks the banner's call-to-action text: true sends "Learn more" and false sends
   * "Dismiss".
   */
  @Override public final void setEnabled(boolean enabled) {
    trackEvent(
        "shellapp_menu_click",
        AnalyticsParams2.mapOf(
            new AnalyticsParam<>("shellapp_menu_clickarea", "2FA Banner"),
            new AnalyticsParam<>("shellapp_title_cta", enabled ? "Learn more" : "Dismiss"),
            new AnalyticsParam<>("shellapp_cvp", "")
        )
    );
  }

  @Override public final void logEvent(String profileItemSelection) {
    // A null selection is rejected before anything is tracked.
    Preconditions3.checkNotNullParameter(profileItemSelection, "profileItemSelection");
    trackEvent("shellapp_menu_click", CapacityMath.singletonMapOf(new AnalyticsParam<>("shellapp_menu_clickarea", profileItemSelection)));
  }

  @Override public final void onStop() {
    // onStop records the main profile screen view and also sends a ProfileDetailsScreen action
    // straight to the analytics client.
    trackScreen("Profile_main", EmptyMaps.INSTANCE);
    analytics.trackAction("ProfileDetailsScreen");
  }

  public ProfileAnalyticsTracker(AnalyticsClient host, ConfigToggle configToggle) {
    super(host);
    this.configToggle = configToggle;
  }
}
