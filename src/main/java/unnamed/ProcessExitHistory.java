/*
 * Asks ActivityManager for all recorded exit reasons of the calling package; a null package and
 * zero pid and max apply no filter.
 */
package unnamed;

import android.app.ActivityManager;

import java.util.List;

public final class ProcessExitHistory {
    public static List getHistoricalExitReasons(ActivityManager activityManager) {
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
