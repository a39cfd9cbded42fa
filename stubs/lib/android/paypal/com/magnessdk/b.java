// Stand-in for PayPal Magnes (not served by any registry): only the members this app calls; nothing is collected or sent.
package lib.android.paypal.com.magnessdk;

import android.content.Context;

import org.json.JSONObject;

/** Remote settings: nothing is downloaded, so they are empty. */
public final class b {
    public final JSONObject a = new JSONObject();

    public b(Context context, String appGuid) {
    }
}
