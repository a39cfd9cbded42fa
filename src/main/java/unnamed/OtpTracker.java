package unnamed;

import com.telnono.fireblade.domain.model.sso.OtpType;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Analytics of the OTP info screen: its view, the resend taps and the help tap. With a phone number
 * the screen serves the two-factor (2FA) sign-in, without one the email code (MFA).
 */
public final class OtpTracker extends AnalyticsTracker {

    public OtpTracker(AnalyticsClient analytics) {
        super(analytics);
    }

    public final void trackScreen(boolean hasPhoneNumber) {
        trackScreen(screenName(hasPhoneNumber));
    }

    public final void trackResend(boolean hasPhoneNumber, OtpType otpType) {
        trackTile(hasPhoneNumber, "Resend " + otpType.name());
    }

    /**
     * The help tap; cta names it when the caller has a name of its own, else "Help".
     */
    public final void trackHelpClick(boolean hasPhoneNumber, String cta) {
        trackTile(hasPhoneNumber, cta != null ? cta : "Help");
    }

    private void trackTile(boolean hasPhoneNumber, String cta) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("shellapp_tile_clickarea", screenName(hasPhoneNumber));
        params.put("shellapp_tile_cta", cta);
        trackEvent("shellapp_tile_click", params);
    }

    private static String screenName(boolean hasPhoneNumber) {
        return hasPhoneNumber ? "2FA OTP Info" : "MFA OTP Info";
    }
}
