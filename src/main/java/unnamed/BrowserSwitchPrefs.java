/*
 * Deletes one entry from the app's private SharedPreferences file for browser switching; apply()
 * writes the removal asynchronously.
 */
package unnamed;

import android.content.Context;

public final class BrowserSwitchPrefs {
    public static void removeStoredKey(Context context, String key) {
        Context applicationContext = context.getApplicationContext();
        applicationContext.getSharedPreferences("com.braintreepayment.browserswitch.persistentstore", Context.MODE_PRIVATE).edit().remove(key).apply();
    }
}
