/*
 * Static helpers that get the KeyguardManager system service from a Context and ask it whether the
 * device is secured by a lock.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;

public final class KeyguardHelper {
    public static KeyguardManager getKeyguardManager(Context context) {
        return context.getSystemService(KeyguardManager.class);
    }

    public static boolean isDeviceSecure(KeyguardManager keyguardManager) {
        return keyguardManager.isDeviceSecure();
    }
}
