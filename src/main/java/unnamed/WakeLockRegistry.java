/*
 * Holds one shared instance and a process-wide map of wake locks to String tags, weakly keyed.
 */
package unnamed;

import android.os.PowerManager;

import java.util.WeakHashMap;

public final class WakeLockRegistry {
    public static final WakeLockRegistry instance;
    public static final WeakHashMap<PowerManager.WakeLock, String> tags;

    static {
        instance = new WakeLockRegistry();
        tags = new WeakHashMap<>();
    }
}
