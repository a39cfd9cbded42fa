/*
 * Turns a raw response body into a VenmoPaymentContext read from data.node. The outcome is
 * reported through onError's two slots: result first, exception second.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentContextCallback implements ActionHandler3 {
    public final ErrorCallback errorCallback;

    public PaymentContextCallback(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    @Override
    public final void onResult(Exception e, String body) {
        if (body == null) {
            // A null body passes the received exception on unchanged.
            this.errorCallback.onError(null, e);
            return;
        }
        try {
            this.errorCallback.onError(VenmoPaymentContext.fromJson(new JSONObject(body).getJSONObject("data").getJSONObject("node")), null);
        } catch (JSONException jsonException) {
            this.errorCallback.onError(null, jsonException);
        }
    }
}
