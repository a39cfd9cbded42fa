/*
 * Asks the system UserManager whether the current user has been unlocked since boot, meaning
 * credential-protected storage is available.
 */
package unnamed;

import android.content.Context;
import android.os.UserManager;

public final class UserUnlockChecker {
    public static boolean isUserUnlocked2(Context context) {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }
}
