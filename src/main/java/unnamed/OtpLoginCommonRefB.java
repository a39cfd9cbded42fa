/*
 * Sends analytics for the OTP entry screens through AnalyticsTracker, whatever the
 * SettingsListener method names suggest. The methods record a screen view, tile clicks for Verify
 * OTP and for the OTP support link, and form errors for failures to send and to verify the code.
 * The boolean picks the 2FA or the plain OTP screen name. getTrackingParams supplies shellapp_cvp
 * set to sso.
 */
package unnamed;

import java.util.Map;

public final class OtpLoginCommonRefB extends AnalyticsTracker implements SettingsListener {
    public OtpLoginCommonRefB(AnalyticsClient delegateReference) {
        super(delegateReference);
    }

    @Override // unnamed.SettingsListener
    public final void onDismiss() {
        // Reports a failure to send the OTP code as a form error.
        trackEvent("shellapp_form_error", CapacityMath.singletonMapOf(new AnalyticsParam("shellapp_error_status", "Error sending OTP Code")));
    }

    @Override // unnamed.SettingsListener
    public final void setLoyaltyOptIn(boolean twoFactor) {
        // Records only a screen view, whose name depends on whether the flow is two-factor.
        trackScreen(twoFactor ? "Enter 2FA OTP Screen" : "Enter OTP screen", EmptyMaps.INSTANCE);
    }

    @Override // unnamed.SettingsListener
    public final void setNewslettersOptIn(boolean twoFactor) {
        String screenName = twoFactor ? "Enter 2FA OTP Screen" : "Enter OTP screen";
        // The click area is the current screen name, so the same Verify OTP click can be told
        // apart between the 2FA and plain flows.
        trackEvent("shellapp_tile_click", AnalyticsParams2.mapOf(new AnalyticsParam("shellapp_tile_clickarea", screenName), new AnalyticsParam("shellapp_tile_cta", "Verify OTP")));
    }

    @Override // unnamed.AnalyticsTracker
    public final Map<String, String> getTrackingParams() {
        // Always returns the single pair shellapp_cvp to sso.
        return ResultFactory.mapOf("shellapp_cvp", "sso");
    }

    @Override // unnamed.SettingsListener
    public final void setTosAccepted(boolean twoFactor) {
        String screenName = twoFactor ? "Enter 2FA OTP Screen" : "Enter OTP screen";
        // Same as the Verify OTP click except for the CTA label.
        trackEvent("shellapp_tile_click", AnalyticsParams2.mapOf(new AnalyticsParam("shellapp_tile_clickarea", screenName), new AnalyticsParam("shellapp_tile_cta", "OTP support link")));
    }

    @Override // unnamed.SettingsListener
    public final void onRetry() {
        // Reports a failure to verify the OTP code as a form error.
        trackEvent("shellapp_form_error", CapacityMath.singletonMapOf(new AnalyticsParam("shellapp_error_status", "Error verifying OTP Code")));
    }
}
