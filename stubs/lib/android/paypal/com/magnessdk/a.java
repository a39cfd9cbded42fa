// Stand-in for PayPal Magnes (not served by any registry): only the members this app calls; nothing is collected or sent.
package lib.android.paypal.com.magnessdk;

import android.content.Context;

/** The SDK's single instance and its settings. */
public final class a {
    private static final a INSTANCE = new a();

    /** The application context, when set. */
    public Context b;
    /** The app guid, when set. */
    public String c_3;
    /** Remote settings, created on first use. */
    public b f_3;

    private a() {
    }

    public static a b() {
        return INSTANCE;
    }
}
