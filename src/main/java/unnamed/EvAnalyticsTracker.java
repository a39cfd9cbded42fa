/*
 * Turns EV charging and payment UI callbacks into analytics calls on the base tracker. Each
 * callback either records a screen view by name with no extra parameters, or records a
 * "shellapp_tile_click" event that carries a click area and a call-to-action label. Callback names
 * often differ from the screen they report, so the literal string passed is what reaches
 * analytics. No state is kept between calls, so callbacks can arrive in any order.
 */
package unnamed;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import com.telnono.fireblade.domain.model.evrecharge.CommandResponseType;
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;

import java.util.Map;

public final class EvAnalyticsTracker extends AnalyticsTracker implements RefreshListener, StringResultCallback, EvRechargeView, StateCallbacks, EvHelpCallbacks, RechargeCompleteCallback {
   public EvAnalyticsTracker(AnalyticsClient navigationHost) {
      super(navigationHost);
   }

   /**
    * Click on the confirmation screen, with the caller's label as the call to action.
    */
   public final void onTileClick(String cta) {
      this.trackEvent("shellapp_tile_click", MapsKt.mapOf(new Pair<>("shellapp_tile_clickarea", "Confirmation screen"), new Pair<>("shellapp_tile_cta", cta)));
   }

   @Override
   public final void showLoading() {
      this.trackScreen("EV Charging Popup", EmptyMaps.INSTANCE);
   }

   @Override
   public final void hideLoading() {
      this.trackScreen("EV Stop Manually Warning", EmptyMaps.INSTANCE);
   }

   @Override
   public final void onRefresh() {
      this.trackScreen("EV Authorizing", EmptyMaps.INSTANCE);
   }

   public final void showReceipt() {
      this.trackScreen("EV Receipt", EmptyMaps.INSTANCE);
   }

   @Override
   public final void showEmptyState() {
      // This click event takes no arguments, so the warning's acknowledgement is always logged
      // with the label "Ok, got it".
      this.trackEvent("shellapp_tile_click", MapsKt.mapOf(new Pair<>("shellapp_tile_clickarea", "EV Stop Manually Warning"), new Pair<>("shellapp_tile_cta", "Ok, got it")));
   }

   @Override
   public final void showError(String clickArea, String cta) {
      this.trackEvent("shellapp_tile_click", MapsKt.mapOf(new Pair<>("shellapp_tile_clickarea", clickArea), new Pair<>("shellapp_tile_cta", cta)));
   }

   @Override
   public final void showTransactionId(String screen) {
      this.trackScreen(screen, EmptyMaps.INSTANCE);
   }

   @Override
   public final void onDone() {
      this.trackScreen("EV Thank you", EmptyMaps.INSTANCE);
   }

   @Override
   public final void showCommandResponse(CommandResponseType pollingStatus) {
      // STOP_CHARGER_REJECTED and START_CHARGER_ACCEPTED both report "EV Charging Screen". Any
      // other status, including null, reports the connection-lost screen.
      String screenName = pollingStatus == CommandResponseType.STOP_CHARGER_REJECTED ? "EV Charging Screen" : (pollingStatus == CommandResponseType.START_CHARGER_ACCEPTED ? "EV Charging Screen" : "EV Charging Screen - Connection Lost");
      this.trackEvent("shellapp_tile_click", MapsKt.mapOf(new Pair<>("shellapp_tile_clickarea", screenName), new Pair<>("shellapp_tile_cta", "Reload")));
   }

   @Override
   public final void setCommandEnabled(boolean enable) {
      // True reports the P97 error screen; false reports the generic stop-failure screen.
      String screen = enable ? "EV Stop Session P97 error" : "EV Stop Session Fails";
      this.trackScreen(screen, EmptyMaps.INSTANCE);
   }

   @Override
   public final void onResult(String screenName) {
      this.trackScreen(screenName, EmptyMaps.INSTANCE);
   }

   @Override
   public final Map<String, String> getTrackingParams() {
      // Returns a fixed single-entry map, which is rebuilt on each call.
      return MapsKt.mapOf(new Pair<>("shellapp_cvp", "ev_payments"));
   }

   @Override
   public final void onHelpClick(String cta, boolean isOfficialStation) {
      // Official stations map to the report-an-issue help area and all others to general payments
      // help. showHelpInfo makes the same choice for the screen view.
      String screen = isOfficialStation ? "EV Report a Payments Issue Help" : "EV Payments Help";
      this.trackEvent("shellapp_tile_click", MapsKt.mapOf(new Pair<>("shellapp_tile_clickarea", screen), new Pair<>("shellapp_tile_cta", cta)));
   }

   @Override
   public final void onStopped() {
      this.trackEvent("shellapp_tile_click", MapsKt.mapOf(new Pair<>("shellapp_tile_clickarea", "Extended pricing"), new Pair<>("shellapp_tile_cta", "Back")));
   }

   @Override
   public final void showMessage(String cta) {
      this.trackEvent("shellapp_tile_click", MapsKt.mapOf(new Pair<>("shellapp_tile_clickarea", "EV Charging Screen - Timeout error"), new Pair<>("shellapp_tile_cta", cta)));
   }

   @Override
   public final void onStarted() {
      this.trackScreen("Extended pricing", EmptyMaps.INSTANCE);
   }

   public final void showConfirmation() {
      this.trackScreen("Confirmation screen", EmptyMaps.INSTANCE);
   }

   public final void onReceiptClick(String receiptId) {
      Pair[] params = new Pair[2];
      params[0] = new Pair<>("shellapp_tile_clickarea", "EV Receipt list");
      // For receipt id "42" the label becomes "Receipt 42"; a null id makes concat throw
      // NullPointerException.
      String cta = "Receipt ".concat(receiptId);
      params[1] = new Pair<>("shellapp_tile_cta", cta);
      this.trackEvent("shellapp_tile_click", MapsKt.mapOf(params));
   }

   public final void onCancel() {
      this.trackScreen("EV Receipt list", EmptyMaps.INSTANCE);
   }

   @Override
   public final void onRetry() {
      this.trackScreen("EV Charging Screen - Timeout error", EmptyMaps.INSTANCE);
   }

   @Override
   public final void showHelpInfo(boolean isOfficialStation) {
      String screen = isOfficialStation ? "EV Report a Payments Issue Help" : "EV Payments Help";
      this.trackScreen(screen, EmptyMaps.INSTANCE);
   }

   @Override
   public final void showTitle(String action) {
      this.trackEvent("shellapp_tile_click", MapsKt.mapOf(new Pair<>("shellapp_tile_clickarea", "EV Charging Popup"), new Pair<>("shellapp_tile_cta", action)));
   }

   public final void trackPaymentType(String cta) {
      Pair[] params = new Pair[2];
      // The payments type is always the BIM method's id; only the call-to-action changes with the
      // caller.
      String id = USPaymentMethodEnum.BIM.getId();
      params[0] = new Pair<>("shellapp_payments_type", id);
      params[1] = new Pair<>("shellapp_tile_cta", cta);
      this.trackEvent("shellapp_tile_click", MapsKt.mapOf(params));
   }
}
