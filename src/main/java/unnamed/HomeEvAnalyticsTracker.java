/*
 * Sends screen views and events to analytics for the fuel and EV home screens, payment prompts,
 * menus and pop-ups. Most methods build a small map of string parameters under fixed keys and pass
 * it, with an event or screen name, to the inherited trackEvent or trackScreen. The config toggle
 * decides whether the current home screen counts as the EV homepage, which changes the cvp value
 * of several events. Lifecycle, user identity and session calls go directly to the inherited
 * analytics object.
 */
package unnamed;

import com.telnono.b2c.designsystem.bottombaramerica.USBottomNavigationItem;
import com.telnono.fireblade.presentation.analytics.AnalyticsAuthenticationState;
import com.telnono.fireblade.presentation.analytics.PayPalAsDefaultAction;
import com.telnono.fireblade.presentation.analytics.TransactionChoice;
import com.telnono.fireblade.presentation.homeev.PaymentSheetType;

import java.util.Map;

/**
 * Analytics tracker for the home ev screen.
 */
public final class HomeEvAnalyticsTracker extends AnalyticsTracker implements UserIdentityTracker, HomeAnalytics, TransactionAnalyticsView, HomeEvAnalytics, SessionAnalytics {

    /**
     * Queried at call time, not cached, by currentHomeScreenName and trackMessageInbox.
     */
    public final ConfigToggle settings;

    /**
     * The client goes to the base class, so this class keeps only the toggle.
     */
    public HomeEvAnalyticsTracker(AnalyticsClient presentationNavigationHost2, ConfigToggle settings) {
        super(presentationNavigationHost2);
        this.settings = settings;
    }

    @Override
    public final void trackOpen() {
        // Opening the screen only calls resume on the analytics object; no event or screen view is
        // recorded here.
        analytics.resume();
    }

    /**
     * Tracks an action on the PayPal default payment method prompt.
     */
    @Override
    public final void trackPayPalDefault(PayPalAsDefaultAction action) {
        Preconditions3.checkNotNull(action,"action");
        // The CTA value is the action's description, so each action gives its own tile_cta under
        // the same PayPal click area.
        trackEvent(
            "shellapp_tile_click",
            AnalyticsParams2.of(
                new AnalyticsParam<>("shellapp_cvp", "homescreen"),
                new AnalyticsParam<>("shellapp_tile_clickarea", "Paypal_as_default_payment_method"),
                new AnalyticsParam<>("shellapp_tile_cta", action.getDescription())
            )
        );
    }

    /**
     * Tracks the Transaction Choice.
     */
    @Override
    public final void trackTransactionChoice(TransactionChoice choice) {
        Preconditions3.checkNotNull(choice, "choice");
        String description = choice.getDescription();
        // Only the transaction parameter is sent; unlike most events here, no cvp is added.
        trackEvent("shellapp_payments_forecourtChoice", CapacityMath.singletonMapOf(new AnalyticsParam<>("shellapp_transaction", description)));
    }

    /**
     * Tracks the start of adding a payment method from the home screen.
     */
    @Override
    public final void trackSubmit() {
        // This is the same event and set area that the NO_PAYMENT_METHOD branch of
        // trackPaymentSheetAction sends, except that branch also adds an ev_homepage cvp.
        trackEvent("shellapp_payments_add_start", CapacityMath.singletonMapOf(new AnalyticsParam<>("shellapp_payments_setarea", "homescreen")));
    }

    /**
     * Tracks the authenticated app launch on the home screen.
     */
    @Override
    public final void trackConfirm() {
        // This is recorded as a named action on the analytics object, not through trackEvent, so
        // no parameter map is attached.
        analytics.trackAction("AppLaunchAuthenticatedHomescreen");
    }

    /**
     * Tracks the payments interstitial screen for an unattached payment type.
     */
    @Override
    public final void trackBackPressed() {
        // The payments type is fixed to unattached here; trackSearch sends the same screen with
        // the caller's payment method name instead.
        trackScreen("Payments_Interstitial", AnalyticsParams2.of(
            new AnalyticsParam<>("shellapp_cvp", "homescreen"),
            new AnalyticsParam<>("shellapp_payments_type", "unattached")
        ));
    }

    /**
     * Tracks EV home page screen view.
     */
    @Override
    public final void trackEvHomepage() {
        // This screen view carries only the ev_homepage cvp, with no click area or CTA.
        trackScreen("EV Homepage", CapacityMath.singletonMapOf(new AnalyticsParam<>("shellapp_cvp", "ev_homepage")));
    }

    /**
     * Tracks the message inbox event.
     */
    @Override
    public final void trackMessageInbox() {
        // Cvp and click area both follow the toggle: with the EV homepage enabled they are
        // ev_homepage and EV homepage, otherwise homescreen and Homepage.
        String cvp = currentHomeScreenName();
        trackEvent(
            "shellapp_tile_click",
            AnalyticsParams2.of(
                new AnalyticsParam<>("shellapp_cvp", cvp),
                new AnalyticsParam<>("shellapp_tile_clickarea", settings.isEvHomepageEnabled() ? "EV homepage" : "Homepage"),
                new AnalyticsParam<>("shellapp_tile_cta", "Message inbox")
            )
        );
    }

    /**
     * Tracks the Nearby Card Detail event.
     */
    @Override
    public final void trackNearbyCardDetail() {
        // The fixed ev_homepage cvp and EV homepage click area are shared with the other nearby
        // card events; only the CTA differs.
        trackEvent(
            "shellapp_tile_click",
            AnalyticsParams2.of(
                new AnalyticsParam<>("shellapp_cvp", "ev_homepage"),
                new AnalyticsParam<>("shellapp_tile_clickarea", "EV homepage"),
                new AnalyticsParam<>("shellapp_tile_cta", "nearby_card_detail")
            )
        );
    }

    /**
     * Tracks the Nearby Card Navigate event.
     * @param stationName station name
     * @param distance distance to the station, left out when empty
     */
    @Override
    public final void trackStationNavigate(String stationName, String distance) {
        Preconditions3.checkNotNull(stationName, "stationName");
        // The put below relies on this map accepting new entries after it is built.
        Map<String, String> map = AnalyticsParams2.of(
            new AnalyticsParam<>("shellapp_cvp", "ev_homepage"),
            new AnalyticsParam<>("shellapp_tile_clickarea", "EV homepage"),
            new AnalyticsParam<>("shellapp_tile_cta", "nearby_card_navigate"),
            new AnalyticsParam<>("shellapp_station_name", stationName)
        );
        // A null or empty distance leaves the key out entirely instead of sending an empty value;
        // for example, "1.2 mi" is added and "" is not.
        if (!StringUtils2.isNullOrEmpty(distance)) {
            map.put("shellapp_stationlocator_navigate_distance", distance);
        }
        trackEvent("shellapp_tile_click", map);
    }

    /**
     * Tracks the Nearby Card While Charging event.
     */
    @Override
    public final void trackNearbyCardWhileCharging() {
        // The CTA nearby_card_while_charging distinguishes this tile event from the detail and
        // navigate events.
        trackEvent(
            "shellapp_tile_click",
            AnalyticsParams2.of(
                new AnalyticsParam<>("shellapp_cvp", "ev_homepage"),
                new AnalyticsParam<>("shellapp_tile_clickarea", "EV homepage"),
                new AnalyticsParam<>("shellapp_tile_cta", "nearby_card_while_charging")
            )
        );
    }

    /**
     * Tracks EV tile CTAs
     * @param cta identifier for CTA
     */
    @Override
    public final void trackEvTileCta(String cta) {
        // The caller supplies the CTA identifier, while cvp and click area stay fixed to the EV
        // homepage.
        trackEvent("shellapp_tile_click", AnalyticsParams2.of(
            new AnalyticsParam<>("shellapp_cvp", "ev_homepage"),
            new AnalyticsParam<>("shellapp_tile_clickarea", "EV homepage"),
            new AnalyticsParam<>("shellapp_tile_cta", cta)
        ));
    }

    /**
     * Tracks the use of the charge item on the menu bar.
     */
    @Override
    public final void trackChargeMenuClick() {
        // This is sent as a menu click, not a tile click, with Charge as the click area.
        trackEvent("shellapp_menu_click", AnalyticsParams2.of(
            new AnalyticsParam<>("shellapp_cvp", "ev_homepage"),
            new AnalyticsParam<>("shellapp_menu_clickarea", "Charge")
        ));
    }

    /**
     * Tracks the Pay menu click.
     */
    @Override
    public final void trackLoad() {
        // Only the click area is sent; the Pay item carries no cvp.
        trackEvent("shellapp_menu_click", CapacityMath.singletonMapOf(new AnalyticsParam<>("shellapp_menu_clickarea", "Pay")));
    }

    /**
     * Tracks a menu click on the home screen.
     * @param analyticsTagName analytics tag of the menu item clicked
     */
    @Override
    public final void trackMenuClick(String analyticsTagName) {
        Preconditions3.checkNotNull(analyticsTagName, "analyticsTagName");
        // Cvp is fixed to homescreen whatever the toggle says, while bottom navigation clicks
        // always report ev_homepage.
        trackEvent("shellapp_menu_click", AnalyticsParams2.of(
            new AnalyticsParam<>("shellapp_cvp", "homescreen"),
            new AnalyticsParam<>("shellapp_menu_clickarea", analyticsTagName)
        ));
    }

    /**
     * Tracks bottom navigation clicks
     * @param item bottomNavigation item
     */
    @Override
    public final void trackBottomNavigation(USBottomNavigationItem item) {
        Preconditions3.checkNotNull(item,"item");
        String title;
        // Maps each navigation item to its tracked label, with STATIONS reported as Locations; any
        // other item gives an empty click area, and the event is still sent.
        switch (item) {
            case HOME:
                title = "Home";
                break;
            case STATIONS:
                title = "Locations";
                break;
            case RECEIPTS:
                title = "Receipts";
                break;
            case MORE:
                title = "More";
                break;
            default:
                title = "";
                break;
        }
        trackEvent(
            "shellapp_menu_click",
            AnalyticsParams2.of(new AnalyticsParam<>("shellapp_cvp", "ev_homepage"),
                new AnalyticsParam<>("shellapp_menu_clickarea", title)
            )
        );
    }

    /**
     * Tracks the home page pop-up screen view.
     */
    @Override
    public final void trackCancel() {
        // The pop-up screen view is reported under the homescreen cvp; its clicks are tracked by
        // trackSelection and trackCardAdded.
        trackScreen("Homepage_pop_up", CapacityMath.singletonMapOf(new AnalyticsParam<>("shellapp_cvp", "homescreen")));
    }

    /**
     * Tracks a CTA button click on the home page pop-up.
     * @param stringCtaButton identifier
     */
    @Override
    public final void trackSelection(String stringCtaButton) {
        Preconditions3.checkNotNull(stringCtaButton,"stringCtaButton");
        // The CTA gets a " button" suffix, so "Close" is sent as "Close button".
        trackEvent("shellapp_tile_click", AnalyticsParams2.of(
            new AnalyticsParam<>("shellapp_tile_clickarea", "Homepage_pop_up"),
            new AnalyticsParam<>("shellapp_tile_cta", stringCtaButton + " button")
        ));
    }

    /**
     * Tracks the dismissal of the home page pop-up.
     */
    @Override
    public final void trackCardAdded() {
        // Same event and click area as trackSelection, but the CTA is fixed to Dismiss and gets no
        // button suffix.
        trackEvent("shellapp_tile_click", AnalyticsParams2.of(
            new AnalyticsParam<>("shellapp_tile_clickarea", "Homepage_pop_up"),
            new AnalyticsParam<>("shellapp_tile_cta", "Dismiss")
        ));
    }

    /**
     * Tracks the payments interstitial screen for the given payment method.
     * @param paymentMethodAnalyticsName identifier of payment method.
     */
    @Override
    public final void trackSearch(String paymentMethodAnalyticsName) {
        Preconditions3.checkNotNull(paymentMethodAnalyticsName,"paymentMethodAnalyticsName");
        // Same screen as trackBackPressed, with the payments type set to the caller's payment
        // method name instead of unattached.
        trackScreen("Payments_Interstitial", AnalyticsParams2.of(
            new AnalyticsParam<>("shellapp_cvp", "homescreen"),
            new AnalyticsParam<>("shellapp_payments_type", paymentMethodAnalyticsName)
        ));
    }

    /**
     * Tracks the Air Miles tile click on the home page.
     */
    @Override
    public final void trackRetry() {
        // No cvp is sent; the loyalty offer name identifies the tile.
        trackEvent("shellapp_tile_click", AnalyticsParams2.of(
            new AnalyticsParam<>("shellapp_tile_clickarea", "Homepage"),
            new AnalyticsParam<>("shellapp_loyalty_offer_name", "Air Miles")
        ));
    }

    /**
     * Tracks the home page screen view with the Air Miles offer.
     */
    @Override
    public final void trackDismiss() {
        // The screen name is Homepage, and the only parameter is the Air Miles offer name.
        trackScreen("Homepage", CapacityMath.singletonMapOf(new AnalyticsParam<>("shellapp_loyalty_offer_name", "Air Miles")));
    }

    @Override
    public final void trackScreenView() {
        // The screen name matches the click area used by trackPayPalDefault, and the key here is
        // shellapp_payment_type, distinct from the shellapp_payments_type key of the interstitial
        // screens.
        trackScreen("Paypal_as_default_payment_method", AnalyticsParams2.of(
            new AnalyticsParam<>("shellapp_cvp", "homescreen"),
            new AnalyticsParam<>("shellapp_payment_type", "PayPal")
        ));
    }

    /**
     * Tracks payment sheet display on the EV home page.
     * @param type sheetType item
     * @param analyticsPaymentName paymentMethodAnalyticsName
     */
    @Override
    public final void trackPaymentSheet(PaymentSheetType type, String analyticsPaymentName) {
        Preconditions3.checkNotNull(type,"type");
        String screenViewEvent;
        // NO_PAYMENT_METHOD, NO_DEFAULT_PAYMENT_METHOD and NEAREST_STATION share one screen name,
        // and the other two listed types each have their own; any unlisted type gives an empty
        // screen name.
        switch (type) {
            case NO_PAYMENT_METHOD:
            case NO_DEFAULT_PAYMENT_METHOD:
            case NEAREST_STATION:
                screenViewEvent = "EV Payments Interstitial";
                break;
            case ACTIVE_SESSION:
                screenViewEvent = "EV Payments Interstitial - Session in progress";
                break;
            case NO_NEAREST_STATION:
                screenViewEvent = "EV Payments Interstitial - No near error";
                break;
            default: screenViewEvent = "";
        }

        Map<String, String> defaultParams = CapacityMath.singletonMapOf(new AnalyticsParam<>("shellapp_cvp", "ev_homepage"));
        Map<String, String> params;
        // Picks the payments type: unattached when there is no payment method, the caller's name
        // for the default-method and nearest-station sheets, and no key for the others. A null
        // name is sent as an empty string.
        switch (type) {
            case NO_PAYMENT_METHOD:
                params = java.util.Collections.singletonMap("shellapp_payments_type", "unattached");
                break;
            case NO_DEFAULT_PAYMENT_METHOD:
            case NEAREST_STATION:
                params = java.util.Collections.singletonMap("shellapp_payments_type", analyticsPaymentName != null? analyticsPaymentName: "");
                break;
            default:
                params = java.util.Collections.emptyMap();
                break;
        }
        // Example: NEAREST_STATION with name "card" sends screen EV Payments Interstitial with
        // shellapp_payments_type=card and shellapp_cvp=ev_homepage.
        trackScreen(screenViewEvent, AnalyticsParams2.plus(params, defaultParams));
    }

    /**
     * Tracks the action taken on the EV home page payment sheet.
     * @param type sheetType item
     */
    @Override
    public final void trackPaymentSheetAction(PaymentSheetType type) {
        Preconditions3.checkNotNull(type, "type");
        Map<String, String> map = CapacityMath.singletonMapOf(new AnalyticsParam<>("shellapp_cvp", "ev_homepage"));
        // Each sheet type sends the event its action starts, and every one merges in cvp
        // ev_homepage; an unlisted type sends nothing.
        switch (type) {
            case NO_PAYMENT_METHOD:
                trackEvent("shellapp_payments_add_start",
                    AnalyticsParams2.plus(map, CapacityMath.singletonMapOf(new AnalyticsParam<>("shellapp_payments_setarea", "homescreen"))));
                break;
            case NO_DEFAULT_PAYMENT_METHOD:
            case NEAREST_STATION:
                trackEvent("shellapp_payments_forecourtChoice",
                    AnalyticsParams2.plus(map, CapacityMath.singletonMapOf(new AnalyticsParam<>("Shellapp_transaction", "Outdoor"))));
                break;
            case ACTIVE_SESSION:
                // An active session leads to a Check Progress tile click, and NO_NEAREST_STATION
                // below leads to Station Locator.
                trackEvent("shellapp_tile_click", AnalyticsParams2.plus(map, AnalyticsParams2.of(
                    new AnalyticsParam<>("shellapp_tile_clickarea", "EV Payments Interstitial - Session in progress"),
                    new AnalyticsParam<>("shellapp_tile_cta", "Check Progress")
                )));
                break;
            case NO_NEAREST_STATION:
                trackEvent("shellapp_tile_click", AnalyticsParams2.plus(map, AnalyticsParams2.of(
                    new AnalyticsParam<>("shellapp_tile_clickarea", "EV Payments Interstitial - No near error"),
                    new AnalyticsParam<>("shellapp_tile_cta", "Station Locator")
                )));
                break;
            default:
                break;
        }
    }

    @Override
    public final void trackSmsNotifications(boolean smsSwitch) {
        // The switch state is appended to the CTA, giving "SMS Notifications on" or "SMS
        // Notifications off".
        String sms_switch = smsSwitch? "on" : "off";
        trackEvent("shellapp_tile_click", AnalyticsParams2.of(
            new AnalyticsParam<>("shellapp_cvp", currentHomeScreenName()),
            new AnalyticsParam<>("shellapp_tile_clickarea", "Logged in users - No phone linked screen"),
            new AnalyticsParam<>("shellapp_tile_cta", "SMS Notifications " + sms_switch)
        ));
    }

    @Override
    public final void trackNoPhoneLinkedScreen() {
        String cvp = currentHomeScreenName();
        // Cvp follows the toggle, like the SMS and Next events sent from the same screen.
        trackScreen("Logged in users - No phone linked screen", CapacityMath.singletonMapOf(new AnalyticsParam<>("shellapp_cvp", cvp)));
    }

    @Override
    public final void trackNoPhoneLinkedNext() {
        trackEvent("shellapp_tile_click", AnalyticsParams2.of(
            new AnalyticsParam<>("shellapp_cvp", currentHomeScreenName()),
            new AnalyticsParam<>("shellapp_tile_clickarea", "Logged in users - No phone linked screen"),
            new AnalyticsParam<>("shellapp_tile_cta", "Next")
        ));
    }

    @Override
    public final void trackFuelEvSwitch(boolean isFuelToEv) {
        // When isFuelToEv is true, all three values name the fuel side (homescreen, Homepage,
        // Switch fuel to EV); when false, they name the EV homepage.
        String cvpValue = isFuelToEv? "homescreen": "ev_homepage";
        String tileClickAreaValue = isFuelToEv? "Homepage": "EV homepage";
        String ctaTitle = isFuelToEv? "Switch fuel to EV": "Switch EV to fuel";
        trackEvent("shellapp_tile_click", AnalyticsParams2.of(
            new AnalyticsParam<>("shellapp_cvp", cvpValue),
            new AnalyticsParam<>("shellapp_tile_clickarea", tileClickAreaValue),
            new AnalyticsParam<>("shellapp_tile_cta", ctaTitle)
        ));
    }

    /**
     * Cvp shared by the toggle-dependent events (message inbox, SMS switch and the no-phone-linked
     * screen and Next button): ev_homepage when the EV homepage is enabled, otherwise homescreen.
     */
    public final String currentHomeScreenName() {
        return settings.isEvHomepageEnabled() ? "ev_homepage" : "homescreen";
    }

    @Override
    public final Map<String, String> getTrackingParams() {
        // Always an empty, unmodifiable map.
        return java.util.Collections.emptyMap();
    }

    @Override
    public final void onMessage(String userId) {
        Preconditions3.checkNotNull(userId, "userId");
        // The same id is first set as the authenticated user identity and then passed to
        // setProperty.
        analytics.setUserIdentity(userId, AnalyticsAuthenticationState.AUTHENTICATED);
        analytics.setProperty(userId);
    }

    @Override
    public final String getScreenName() {
        // Returns the analytics session id, not a screen name.
        return analytics.getSessionId();
    }
}
