/*
 * Builds OtpLoginCommonRefB over a proxy AnalyticsClient and checks the events it sends, in order.
 * Each trackEvent or trackScreen call appends its first argument to calls and its parameter map to
 * params at the same index. The test makes three tracker calls and checks the click area and CTA
 * of the first two events, then the form error of the third.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/** The OTP screen's tracker: the click area names the two-factor or the plain OTP screen. */
public class OtpLoginCommonRefBTest {
    /**
     * Each entry is "method:firstArgument", so an event can be checked by name and type.
     */
    private final List<String> calls = new ArrayList<>();
    private final List<Map<String, String>> params = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private final OtpLoginCommonRefB tracker = new OtpLoginCommonRefB((AnalyticsClient) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[]{AnalyticsClient.class}, (proxy, method, args) -> {
                // Only the two tracking methods are recorded; every other call is ignored.
                if (method.getName().equals("trackEvent") || method.getName().equals("trackScreen")) {
                    calls.add(method.getName() + ":" + args[0]);
                    params.add((Map<String, String>) args[1]);
                }
                // Returns null for every call, which works for the tracker's void calls.
                return null;
            }));

    @Test
    public void theVerifyAndSupportClicksNameTheScreenShownAndAFailedVerifyIsAFormError() {
        tracker.setNewslettersOptIn(true);
        tracker.setTosAccepted(false);
        tracker.onRetry();

        // The first event names the 2FA screen and its verify CTA.
        assertEquals("Enter 2FA OTP Screen", params.get(0).get("shellapp_tile_clickarea"));
        assertEquals("Verify OTP", params.get(0).get("shellapp_tile_cta"));
        // The second event names the plain OTP screen and its support link.
        assertEquals("Enter OTP screen", params.get(1).get("shellapp_tile_clickarea"));
        assertEquals("OTP support link", params.get(1).get("shellapp_tile_cta"));
        // The third call is a form error event carrying status, error text and the sso value.
        assertEquals("trackEvent:shellapp_form_error", calls.get(2));
        assertEquals("Error verifying OTP Code", params.get(2).get("shellapp_error_status"));
        assertEquals("sso", params.get(2).get("shellapp_cvp"));
    }
}
