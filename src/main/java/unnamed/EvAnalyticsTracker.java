package unnamed;
import kotlin.Pair;

import com.telnono.fireblade.domain.model.evrecharge.CommandResponseType;
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;

import java.util.Map;

public final class EvAnalyticsTracker extends AnalyticsTracker implements EvStateCallbacks, RefreshListener, StringResultCallback, EvRechargeView, EvTimeoutCallbacks, StateCallbacks, EvPaymentsCallbacks, ActionListener, EvHelpCallbacks {
   public EvAnalyticsTracker(NavigationHost navigationHost) {
      super(navigationHost);
   }

   @Override
   public final void onTileClick(String cta) {
      this.trackEvent("shellapp_tile_click", ParamMaps.of(new Pair<>("shellapp_tile_clickarea", "Confirmation screen"), new Pair<>("shellapp_tile_cta", cta)));
   }

   @Override
   public final void showMessageDialog() {
      this.trackScreen("EV Charging Popup", EmptyMaps.INSTANCE);
   }

   @Override
   public final void showStopManuallyWarning() {
      this.trackScreen("EV Stop Manually Warning", EmptyMaps.INSTANCE);
   }

   @Override
   public final void onRefresh() {
      this.trackScreen("EV Authorizing", EmptyMaps.INSTANCE);
   }

   @Override
   public final void showReceipt() {
      this.trackScreen("EV Receipt", EmptyMaps.INSTANCE);
   }

   @Override
   public final void onStopManuallyWarningConfirmed() {
      this.trackEvent("shellapp_tile_click", ParamMaps.of(new Pair<>("shellapp_tile_clickarea", "EV Stop Manually Warning"), new Pair<>("shellapp_tile_cta", "Ok, got it")));
   }

   @Override
   public final void trackTileClick(String clickArea, String cta) {
      this.trackEvent("shellapp_tile_click", ParamMaps.of(new Pair<>("shellapp_tile_clickarea", clickArea), new Pair<>("shellapp_tile_cta", cta)));
   }

   @Override
   public final void showStateInfo(String screen) {
      this.trackScreen(screen, EmptyMaps.INSTANCE);
   }

   @Override
   public final void onDone() {
      this.trackScreen("EV Thank you", EmptyMaps.INSTANCE);
   }

   @Override
   public final void setEvRechargeState(CommandResponseType pollingStatus) {
      String screenName = pollingStatus == CommandResponseType.STOP_CHARGER_REJECTED ? "EV Charging Screen" : (pollingStatus == CommandResponseType.START_CHARGER_ACCEPTED ? "EV Charging Screen" : "EV Charging Screen - Connection Lost");
      this.trackEvent("shellapp_tile_click", ParamMaps.of(new Pair<>("shellapp_tile_clickarea", screenName), new Pair<>("shellapp_tile_cta", "Reload")));
   }

   @Override
   public final void showCommandFailedDialog(boolean enable) {
      String screen = enable ? "EV Stop Session P97 error" : "EV Stop Session Fails";
      this.trackScreen(screen, EmptyMaps.INSTANCE);
   }

   @Override
   public final void onResult(String screenName) {
      this.trackScreen(screenName, EmptyMaps.INSTANCE);
   }

   @Override
   public final Map<String, String> getTrackingParams() {
      return SingleParamMap.of("shellapp_cvp", "ev_payments");
   }

   @Override
   public final void onHelpClick(String cta, boolean isOfficialStation) {
      String screen = isOfficialStation ? "EV Report a Payments Issue Help" : "EV Payments Help";
      this.trackEvent("shellapp_tile_click", ParamMaps.of(new Pair<>("shellapp_tile_clickarea", screen), new Pair<>("shellapp_tile_cta", cta)));
   }

   @Override
   public final void onExtendedPricingBack() {
      this.trackEvent("shellapp_tile_click", ParamMaps.of(new Pair<>("shellapp_tile_clickarea", "Extended pricing"), new Pair<>("shellapp_tile_cta", "Back")));
   }

   @Override
   public final void showMessage(String cta) {
      this.trackEvent("shellapp_tile_click", ParamMaps.of(new Pair<>("shellapp_tile_clickarea", "EV Charging Screen - Timeout error"), new Pair<>("shellapp_tile_cta", cta)));
   }

   @Override
   public final void showExtendedPricing() {
      this.trackScreen("Extended pricing", EmptyMaps.INSTANCE);
   }

   @Override
   public final void showConfirmation() {
      this.trackScreen("Confirmation screen", EmptyMaps.INSTANCE);
   }

   @Override
   public final void onReceiptClick(String receiptId) {
      Pair[] params = new Pair[2];
      params[0] = new Pair<>("shellapp_tile_clickarea", "EV Receipt list");
      String cta = "Receipt ".concat(receiptId);
      params[1] = new Pair<>("shellapp_tile_cta", cta);
      this.trackEvent("shellapp_tile_click", ParamMaps.of(params));
   }

   @Override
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
   public final void setCommandTitle(String action) {
      this.trackEvent("shellapp_tile_click", ParamMaps.of(new Pair<>("shellapp_tile_clickarea", "EV Charging Popup"), new Pair<>("shellapp_tile_cta", action)));
   }

   @Override
   public final void trackPaymentType(String cta) {
      Pair[] params = new Pair[2];
      String id = USPaymentMethodEnum.BIM.getId();
      params[0] = new Pair<>("shellapp_payments_type", id);
      params[1] = new Pair<>("shellapp_tile_cta", cta);
      this.trackEvent("shellapp_tile_click", ParamMaps.of(params));
   }
}
