/*
 * Converts car wash screen callbacks into analytics calls made through the members
 * AnalyticsTracker provides. The screens covered are the home tiles, subscription detail,
 * cancellation, Bluetooth and location permissions, FAQs and the price update. Screen views go
 * through trackScreenView with a screen name and a params map, which is often empty. Taps go
 * through trackEvent under "shellapp_tile_click", with a click area param naming the screen and a
 * CTA param naming the button. trackCarWashNoBalance instead calls trackInteraction on the
 * analytics member directly. The class holds no state of its own, so its methods can be called in
 * any order.
 */
package unnamed;

import com.telnono.fireblade.domain.model.uspayments.UsPaymentsCarWashUserSubscriptionItemStatus;

import java.util.Map;

public final class CarWashAnalyticsTracker extends AnalyticsTracker implements ProgressListener, CarWashHomeTracking, CarWashSubscriptionTracking, CarWashPermissionTracking, Refreshable, CarWashDetailTracking, CarWashSubscriptionCallback, MessageCallback, FlowCallbacks {
   /**
    * The client is passed straight to AnalyticsTracker, and every method below reports through the
    * members that superclass provides.
    */
   public CarWashAnalyticsTracker(AnalyticsClient navigationHost) {
      super(navigationHost);
   }

   @Override
   public void trackCancelButton() {
      this.trackEvent("shellapp_tile_click", AnalyticsParams2.mapOf(new AnalyticsParam("shellapp_tile_clickarea", "Cancel Subscription"), new AnalyticsParam("shellapp_tile_cta", "Cancel")));
   }

   @Override
   public void trackCancelDialog(boolean cancelConfirmed) {
      AnalyticsParam clickArea = new AnalyticsParam("shellapp_tile_clickarea", "Cancel Subscription Dialog");
      String cta;
      // Both answers share one click area and only the CTA tells them apart: true sends "Cancel
      // Subscription", false sends "Keep Subscription".
      if (cancelConfirmed) {
         cta = "Cancel Subscription";
      } else {
         cta = "Keep Subscription";
      }

      this.trackEvent("shellapp_tile_click", AnalyticsParams2.mapOf(clickArea, new AnalyticsParam("shellapp_tile_cta", cta)));
   }

   @Override
   public void trackCancellationDone() {
      // The click area is the same "Cancellation Confirmed" name that trackCancellationConfirmed
      // sends as a screen name, so the view and its "Ok, done" tap carry one label.
      this.trackEvent("shellapp_tile_click", AnalyticsParams2.mapOf(new AnalyticsParam("shellapp_tile_clickarea", "Cancellation Confirmed"), new AnalyticsParam("shellapp_tile_cta", "Ok, done")));
   }

   @Override
   public void trackCancellationErrorOk() {
      // The click area matches the screen name that trackCancellationError sends, so the error
      // view and its "Ok" tap share one label.
      this.trackEvent("shellapp_tile_click", AnalyticsParams2.mapOf(new AnalyticsParam("shellapp_tile_clickarea", "Cancellation Error"), new AnalyticsParam("shellapp_tile_cta", "Ok")));
   }

   @Override
   public void onFlowResult(boolean devicePermissionGranted, boolean appPermissionGranted) {
      // At most one screen view is sent per result. When both permissions are granted, nothing
      // is reported.
      Map emptyParams = EmptyMaps.INSTANCE;
      // The both-missing case is checked first so that it takes priority; with device=false and
      // app=true only the second branch matches, and "Device Bluetooth Permissions needed" is
      // sent.
      if (!devicePermissionGranted && !appPermissionGranted) {
         this.trackScreenView("Both Bluetooth Permissions needed", emptyParams);
      } else if (!devicePermissionGranted) {
         this.trackScreenView("Device Bluetooth Permissions needed", emptyParams);
      } else if (!appPermissionGranted) {
         this.trackScreenView("App Bluetooth Permissions needed", emptyParams);
      }

   }

   /**
    * These extra params come from this override and are added to every call.
    */
   @Override
   public Map<String, String> getTrackingParams() {
      return ResultFactory.mapOf("shellapp_cvp", "Car Wash");
   }

   @Override
   public void onRetry() {
      // onRetry and onCancel report taps on the same Bluetooth permissions area and differ only in
      // CTA: retry sends "OK, got it", cancel sends "Settings".
      this.trackEvent("shellapp_tile_click", AnalyticsParams2.mutableMapOf(new AnalyticsParam("shellapp_tile_clickarea", "Car Wash Bluetooth Permissions"), new AnalyticsParam("shellapp_tile_cta", "OK, got it")));
   }

   @Override
   public void onCancel() {
      this.trackEvent("shellapp_tile_click", AnalyticsParams2.mutableMapOf(new AnalyticsParam("shellapp_tile_clickarea", "Car Wash Bluetooth Permissions"), new AnalyticsParam("shellapp_tile_cta", "Settings")));
   }

   @Override
   public void onSubscriptionSelected(UsPaymentsCarWashUserSubscriptionItemStatus subscriptionStatus) {
      Preconditions3.checkNotNull(subscriptionStatus, "subscriptionStatus");
      String screenName;
      // Only three statuses yield a screen name; for any other status screenName stays null and
      // the check below sends nothing. For example, ON_HOLD_PAYMENT_RETRY sends the "New Payment
      // Retry" screen with shellapp_cvp=homescreen.
      switch(subscriptionStatus) {
      case ACTIVE:
         screenName = "Hometab Car Wash Sub On Active But Expired Payment Method";
         break;
      case ON_HOLD_PAYMENT_RETRY:
         screenName = "Hometab Car Wash Sub On New Payment Retry";
         break;
      case ON_HOLD_NEW_CARD_REQUIRED:
         screenName = "Hometab Car Wash Sub On New CardRequired";
         break;
      default:
         screenName = null;
         break;
      }

      if (screenName != null) {
         this.trackScreenView(screenName, CapacityMath.singletonMapOf(new AnalyticsParam("shellapp_cvp", "homescreen")));
      }

   }

   @Override
   public void onSubscriptionUpdated(boolean manageSelected, UsPaymentsCarWashUserSubscriptionItemStatus subscriptionStatus) {
      Preconditions3.checkNotNull(subscriptionStatus, "subscriptionStatus");
      String clickAreaName;
      // Statuses map to the same names that onSubscriptionSelected sends as screen names, so the
      // tap is logged under the screen that was viewed.
      switch(subscriptionStatus) {
      case ACTIVE:
         clickAreaName = "Hometab Car Wash Sub On Active But Expired Payment Method";
         break;
      case ON_HOLD_PAYMENT_RETRY:
         clickAreaName = "Hometab Car Wash Sub On New Payment Retry";
         break;
      case ON_HOLD_NEW_CARD_REQUIRED:
         clickAreaName = "Hometab Car Wash Sub On New CardRequired";
         break;
      default:
         clickAreaName = null;
         break;
      }

      AnalyticsParam clickArea = new AnalyticsParam("shellapp_tile_clickarea", clickAreaName);
      String cta;
      if (manageSelected) {
         cta = "Manage Subscription";
      } else {
         cta = "Dismiss";
      }

      AnalyticsParam ctaParam = new AnalyticsParam("shellapp_tile_cta", cta);
      Map cvpParams = CapacityMath.singletonMapOf(new AnalyticsParam("shellapp_cvp", "homescreen"));
      // The click area and CTA map is merged with the one-entry cvp map through
      // AnalyticsParams2.plus, so the event carries three params; manageSelected=true on
      // ON_HOLD_NEW_CARD_REQUIRED gives CTA "Manage Subscription" under the New CardRequired click
      // area.
      this.trackEvent("shellapp_tile_click", AnalyticsParams2.plus(AnalyticsParams2.mutableMapOf(clickArea, ctaParam), cvpParams));
   }

   @Override
   public void onError(String question) {
      Preconditions3.checkNotNull(question, "question");
      // Reports an FAQ tap: after the null check, the question text passed in becomes the CTA
      // value under the "Car Wash FAQs" click area.
      this.trackEvent("shellapp_tile_click", AnalyticsParams2.mapOf(new AnalyticsParam("shellapp_tile_clickarea", "Car Wash FAQs"), new AnalyticsParam("shellapp_tile_cta", question)));
   }

   @Override
   public void onCancel2() {
      String screenName = "Subscription Price Update Screen";
      Map emptyParams = EmptyMaps.INSTANCE;
      // showMessage reports taps using this same screen name as its click area.
      this.trackScreenView(screenName, emptyParams);
   }

   @Override
   public void onComplete() {
      String screenName = "Car Wash FAQs";
      Map emptyParams = EmptyMaps.INSTANCE;
      // This screen name matches the click area that onError uses for FAQ taps.
      this.trackScreenView(screenName, emptyParams);
   }

   @Override
   public void onRefresh() {
      Map cvpParams = CapacityMath.singletonMapOf(new AnalyticsParam("shellapp_cvp", "Payments"));
      // This view is tagged shellapp_cvp=Payments instead of homescreen.
      this.trackScreenView("Payments_Confirm_and_Pay_Subs", cvpParams);
   }

   @Override
   public void showMessage(String cta) {
      // The CTA comes from the caller and is passed through unchanged.
      this.trackEvent("shellapp_tile_click", AnalyticsParams2.mutableMapOf(new AnalyticsParam("shellapp_tile_clickarea", "Subscription Price Update Screen"), new AnalyticsParam("shellapp_tile_cta", cta)));
   }

   @Override
   public void trackBuyUnavailable() {
      String screenName = "Buy in app not available in your current province";
      Map emptyParams = EmptyMaps.INSTANCE;
      this.trackScreenView(screenName, emptyParams);
   }

   @Override
   public void trackCancelSubscriptionClick() {
      // Five detail-screen clicks share this click area and differ only in CTA: cancel, payment
      // method, subscribe, terms and help center. The label matches the screen view sent by
      // trackSubscriptionDetailScreen.
      this.trackEvent("shellapp_tile_click", AnalyticsParams2.mapOf(new AnalyticsParam("shellapp_tile_clickarea", "Car Wash Subscription Detail Screen"), new AnalyticsParam("shellapp_tile_cta", "Cancel Subscription")));
   }

   @Override
   public void trackCancelSubscriptionScreen() {
      // Each cancellation-flow screen view sends only its name and an empty params map.
      String screenName = "Cancel Subscription";
      Map emptyParams = EmptyMaps.INSTANCE;
      this.trackScreenView(screenName, emptyParams);
   }

   @Override
   public void trackCancellationConfirmed() {
      String screenName = "Cancellation Confirmed";
      Map emptyParams = EmptyMaps.INSTANCE;
      this.trackScreenView(screenName, emptyParams);
   }

   @Override
   public void trackCancellationError() {
      String screenName = "Cancellation Error";
      Map emptyParams = EmptyMaps.INSTANCE;
      this.trackScreenView(screenName, emptyParams);
   }

   @Override
   public void trackCarWashHomeCta(String cta) {
      // The CTA comes from the caller, and the click area matches the "Car Wash Home" screen view
      // sent by trackCarWashHomeScreen.
      this.trackEvent("shellapp_tile_click", AnalyticsParams2.mapOf(new AnalyticsParam("shellapp_tile_clickarea", "Car Wash Home"), new AnalyticsParam("shellapp_tile_cta", cta)));
   }

   @Override
   public void trackCarWashHomeScreen() {
      String screenName = "Car Wash Home";
      Map emptyParams = EmptyMaps.INSTANCE;
      this.trackScreenView(screenName, emptyParams);
   }

   @Override
   public void trackCarWashNoBalance(String washesKesseltronics, String washesP97, String siteId) {
      Preconditions3.checkNotNull(washesKesseltronics, "washesKesseltronics");
      Preconditions3.checkNotNull(washesP97, "washesP97");
      Preconditions3.checkNotNull(siteId, "siteId");
      Map params = AnalyticsParams2.mapOf(new AnalyticsParam("siteId", siteId), new AnalyticsParam("washesKesseltronics", washesKesseltronics), new AnalyticsParam("washesP97", washesP97));
      // Unlike the other methods, this one bypasses trackEvent and trackScreenView. The three
      // strings are null-checked and then sent as given under siteId, washesKesseltronics and
      // washesP97, with "BeaconCarWashEvent" and "CarwashNoBalance" as the leading arguments.
      this.analytics.trackInteraction("BeaconCarWashEvent", "CarwashNoBalance", params);
   }

   @Override
   public void trackDetailCategory(String category) {
      Preconditions3.checkNotNull(category, "category");
      String screenName = "Car Wash Detail Screen";
      // The caller's category is attached to the detail screen view as shellapp_tile_category, and
      // trackDetailCta logs taps on that screen with the caller's CTA.
      Map categoryParams = CapacityMath.singletonMapOf(new AnalyticsParam("shellapp_tile_category", category));
      this.trackScreenView(screenName, categoryParams);
   }

   @Override
   public void trackDetailCta(String cta) {
      this.trackEvent("shellapp_tile_click", AnalyticsParams2.mapOf(new AnalyticsParam("shellapp_tile_clickarea", "Car Wash Detail Screen"), new AnalyticsParam("shellapp_tile_cta", cta)));
   }

   @Override
   public void trackLocationErrorScreen() {
      String screenName = "Car Wash Subscription Location Permission Error";
      Map emptyParams = EmptyMaps.INSTANCE;
      this.trackScreenView(screenName, emptyParams);
   }

   @Override
   public void trackLocationPermissionDialog(String cta, boolean precise) {
      String clickAreaName;
      // false gives the Car Wash dialog label and true gives "Payments_Precise_Location_Prompt".
      // trackLocationPermissionPrompt picks its screen name the same way, so a prompt view and its
      // tap share one label.
      if (!precise) {
         clickAreaName = "Car Wash Location Permission Dialog";
      } else {
         clickAreaName = "Payments_Precise_Location_Prompt";
      }

      this.trackEvent("shellapp_tile_click", AnalyticsParams2.mapOf(new AnalyticsParam("shellapp_tile_clickarea", clickAreaName), new AnalyticsParam("shellapp_tile_cta", cta)));
   }

   @Override
   public void trackLocationPermissionError(String cta) {
      // The click area equals the screen name sent by trackLocationErrorScreen.
      this.trackEvent("shellapp_tile_click", AnalyticsParams2.mapOf(new AnalyticsParam("shellapp_tile_clickarea", "Car Wash Subscription Location Permission Error"), new AnalyticsParam("shellapp_tile_cta", cta)));
   }

   @Override
   public void trackLocationPermissionPrompt(boolean precise) {
      String screenName;
      if (!precise) {
         screenName = "Car Wash Location Permission Dialog";
      } else {
         screenName = "Payments_Precise_Location_Prompt";
      }

      Map emptyParams = EmptyMaps.INSTANCE;
      this.trackScreenView(screenName, emptyParams);
   }

   @Override
   public void trackPaymentMethodClick() {
      this.trackEvent("shellapp_tile_click", AnalyticsParams2.mapOf(new AnalyticsParam("shellapp_tile_clickarea", "Car Wash Subscription Detail Screen"), new AnalyticsParam("shellapp_tile_cta", "\u201dPayment method")));
   }

   @Override
   public void trackProvinceUnavailable() {
      // trackProvinceUnavailable and trackProvinceUnavailableOk share this click area and differ
      // only in CTA: "Close" versus "Ok, got it".
      this.trackEvent("shellapp_tile_click", AnalyticsParams2.mapOf(new AnalyticsParam("shellapp_tile_clickarea", "Not available in your current province"), new AnalyticsParam("shellapp_tile_cta", "Close")));
   }

   @Override
   public void trackProvinceUnavailableOk() {
      this.trackEvent("shellapp_tile_click", AnalyticsParams2.mapOf(new AnalyticsParam("shellapp_tile_clickarea", "Not available in your current province"), new AnalyticsParam("shellapp_tile_cta", "Ok, got it")));
   }

   public void trackScreenAction(String screenName, String buttonAction) {
      // This is a general click: both the click area and the CTA come from the caller and are
      // null-checked before the event is built.
      Preconditions3.checkNotNull(screenName, "screenName");
      Preconditions3.checkNotNull(buttonAction, "buttonAction");
      this.trackEvent("shellapp_tile_click", AnalyticsParams2.mapOf(new AnalyticsParam("shellapp_tile_clickarea", screenName), new AnalyticsParam("shellapp_tile_cta", buttonAction)));
   }

   @Override
   public void trackSubscribeClick() {
      this.trackEvent("shellapp_tile_click", AnalyticsParams2.mapOf(new AnalyticsParam("shellapp_tile_clickarea", "Car Wash Subscription Detail Screen"), new AnalyticsParam("shellapp_tile_cta", "Subscribe")));
   }

   @Override
   public void trackSubscriptionDetailScreen() {
      String screenName = "Car Wash Subscription Detail Screen";
      Map emptyParams = EmptyMaps.INSTANCE;
      this.trackScreenView(screenName, emptyParams);
   }

   @Override
   public void trackTermsClick() {
      this.trackEvent("shellapp_tile_click", AnalyticsParams2.mapOf(new AnalyticsParam("shellapp_tile_clickarea", "Car Wash Subscription Detail Screen"), new AnalyticsParam("shellapp_tile_cta", "Terms and conditions")));
   }

   @Override
   public void trackVisitCenterHelper() {
      this.trackEvent("shellapp_tile_click", AnalyticsParams2.mapOf(new AnalyticsParam("shellapp_tile_clickarea", "Car Wash Subscription Detail Screen"), new AnalyticsParam("shellapp_tile_cta", "Visit center helper")));
   }
}
