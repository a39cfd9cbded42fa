/*
 * Pairs two objects in a holder whose fields are typed Object, so each constructor decides what
 * they hold: a client with an alert dialog, or preferences from a Context with a new PaymentUtils.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

public final class ApiClientManager {
    public static volatile ApiClientManager sharedInstance;

    public final Object apiClient;

    public final Object dialog;

    public ApiClientManager(com.google.android.gms.common.api.internal.c apiClient, AlertDialog alertDialog) {
        this.apiClient = apiClient;
        this.dialog = alertDialog;
    }

    /**
     * Here apiClient holds the preferences and dialog holds the utility object, so readers must
     * cast according to which constructor ran.
     */
    public ApiClientManager(Context context) {
        BraintreePreferences braintreePreferences = BraintreePreferences.getInstance(context);
        PaymentUtils paymentUtils = new PaymentUtils();
        this.apiClient = braintreePreferences;
        this.dialog = paymentUtils;
    }
}
