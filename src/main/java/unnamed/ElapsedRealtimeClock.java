/*
 * Supplies the current time as milliseconds since boot, counting deep sleep, via SystemClock.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedRealtimeClock implements AuthToken5 {
    @Override
    public long now() {
        return SystemClock.elapsedRealtime();
    }
}
