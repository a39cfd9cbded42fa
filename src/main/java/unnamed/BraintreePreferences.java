/*
 * Gives one process-wide wrapper around a private SharedPreferences file, created on first use.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class BraintreePreferences {
    /**
     * Volatile, so a thread that sees a non-null instance outside the lock also sees its fully set
     * preferences field.
     */
    public static volatile BraintreePreferences instance;
    public final SharedPreferences preferences;

    public BraintreePreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static BraintreePreferences getInstance(Context context) {
        if (instance == null) {
            synchronized (BraintreePreferences.class) {
                // The second check stops two threads that both passed the first check from each
                // building an instance; only the first caller's Context is ever used.
                if (instance == null) {
                    instance = new BraintreePreferences(context.getSharedPreferences("com.braintreepayments.api.SHARED_PREFERENCES", Context.MODE_PRIVATE));
                }
            }
        }
        return instance;
    }
}
