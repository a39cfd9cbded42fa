/*
 * Sends analytics for the legal screens: item selection, screen views, the overview, and the
 * privacy toggle in the payments flow. getScreenTitle maps each LegalScreen to the label used in
 * tracked values. The payments path changes both that label and the shellapp_cvp section. Events
 * and states go out through trackEvent and trackState on AnalyticsTracker.
 */
package unnamed;

import com.telnono.fireblade.presentation.termsandprivacy.LegalScreen;

import java.util.Map;

public final class LegalPresenter extends AnalyticsTracker implements LegalScreenListener, LegalContract {
    public final SettingsStore vehicleInfo;
    public LegalPresenter(AnalyticsClient router, SettingsStore vehicleInfo) {
        super(router);
        this.vehicleInfo = vehicleInfo;
    }

    /**
     * Only CAR_WASH_SUBSCRIPTIONS_TERMS depends on fromPayments; a value with no matching case
     * throws NoMatchingBranchException.
     */
    public static String getScreenTitle(LegalScreen legalScreen, boolean fromPayments) {
        String name;
        switch (legalScreen) {
            case TERMS_CONDITIONS:
                name = "Terms & Conditions";
                break;
            case PRIVACY_POLICY:
                name = "Consumer Privacy Statement";
                break;
            case SOFTWARE_LICENSE:
                name = "Software License";
                break;
            case LOCATION:
                name = "Location Information";
                break;
            case CAR_WASH_SUBSCRIPTIONS_TERMS:
                if (fromPayments) {
                    name = "Payments_Confirm_and_Pay_Subs";
                } else {
                    name = "Car Wash Subscription Terms & Conditions";
                }
                break;
            default:
                throw new NoMatchingBranchException();
        }
        return name;
    }

    @Override
    public final void onItemSelected(LegalScreen legalScreen) {
        Preconditions3.checkNotNullParameter(legalScreen, "itemSelection");
        // Selection taps always use the non-payments title.
        String screenTitle = getScreenTitle(legalScreen, false);

        trackEvent("shellapp_menu_click", CapacityMath.singletonMapOf(new AnalyticsParam("shellapp_menu_clickarea", screenTitle)));
    }

    @Override
    public final void onLegalResult(LegalScreen legalScreen, boolean fromPayments) {
        Preconditions3.checkNotNullParameter(legalScreen, "itemSelection");

        String screenTitle = getScreenTitle(legalScreen, fromPayments);
        String name = "Legal Details " + screenTitle;
        // From payments the section is fixed to Payments; otherwise it comes from
        // getTrackingParams, for example ev_legal in EV mode. A car wash terms result from
        // payments is tracked as Legal Details Payments_Confirm_and_Pay_Subs.
        Map trackingParams = fromPayments ? ResultFactory.mapOf("shellapp_cvp", "Payments") : getTrackingParams();

        trackState(name, trackingParams);
    }

    @Override
    public final void trackLegalOverview() {
        trackState("Legal Overview", EmptyMaps.INSTANCE);
    }

    @Override
    public final Map<String, String> getTrackingParams() {
        String section = "legal";
        // The mode is read on each call, so changing the setting affects the next tracked state.
        if (this.vehicleInfo.isEvMode()) {
            section = "ev_legal";
        }
        return ResultFactory.mapOf("shellapp_cvp", section);
    }

    @Override
    public final void onPrivacyToggled(boolean confirmed) {
        Map singletonMap = ResultFactory.mapOf("shellapp_cvp", "Payments");
        AnalyticsParam pair = new AnalyticsParam("shellapp_tile_clickarea", "Payments_Confirm_and_Pay_Subs");
        String cta = "Close T&C";
        if (confirmed) {
            cta = "Confirm T&C";
        }
        // The event carries three entries: shellapp_cvp set to Payments, the tile click area, and
        // the cta, which is Confirm T&C when confirmed and Close T&C otherwise.
        Map trackEventValuesMap = AnalyticsParams2.merge(singletonMap, AnalyticsParams2.mapOf(pair, new AnalyticsParam("shellapp_tile_cta", cta)));
        trackEvent("shellapp_tile_click", trackEventValuesMap);
    }
}
