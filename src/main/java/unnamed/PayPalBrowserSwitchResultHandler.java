/*
 * Finishes a browser switch by reporting to the callback. A null result forwards the given
 * exception. Otherwise the result is handed to the client, and success is signalled with
 * onError(null).
 */
package unnamed;

import android.app.Activity;
import org.json.JSONException;

public final class PayPalBrowserSwitchResultHandler {
    public final ResumeHost client;
    public final ParcelableItem request;
    public final Activity config;
    public final ErrorListener callback;

    public PayPalBrowserSwitchResultHandler(ResumeHost client, ParcelableItem request, Activity config, ErrorListener callback) {
        this.client = client;
        this.request = request;
        this.config = config;
        this.callback = callback;
    }

    public final void onBrowserSwitchResult(BrowserSwitchResult browserSwitchResult, Exception exc) {
        ErrorListener errorListener = this.callback;
        if (browserSwitchResult != null) {
            // The analytics prefix follows the request type: a BillingAgreementRequest gets the
            // billing-agreement prefix and any other request the single-payment one.
            // ".browser-switch.started" is sent before handling, whatever the outcome.
            String str = this.request instanceof BillingAgreementRequest ? "paypal.billing-agreement" : "paypal.single-payment";
            ResumeHost resumeHost = this.client;
            resumeHost.analytics.sendEvent(str.concat(".browser-switch.started"));
            try {
                ResumeHost.handleBrowserSwitchResult(resumeHost, this.config, browserSwitchResult);
                errorListener.onError(null);
            } catch (JSONException | ConfigException2 e) {
                errorListener.onError(e);
            }
        } else {
            errorListener.onError(exc);
        }
    }
}
