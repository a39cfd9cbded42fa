/*
 * Tracks whether a listener is in a region and when it was last seen, and reports the moment that
 * presence lapses.
 */
package unnamed;

import android.os.SystemClock;

import java.io.Serializable;

public final class RegionState implements Serializable {
    public final RegionListener listener;
    public boolean inRegion = false;
    public long lastSeenTime = 0;
    public transient boolean exitNotified = false;

    public RegionState(RegionListener listener) {
        this.listener = listener;
    }

    public final boolean checkExitRegion() {
        // Both sides of the comparison are SystemClock.elapsedRealtime milliseconds. For example,
        // seen at 10000 and checked at 25000 with a period of 10000, the 15000 gap exceeds the
        // period and the region is left.
        if (this.inRegion && this.lastSeenTime > 0 && SystemClock.elapsedRealtime() - this.lastSeenTime > BeaconSettings.regionExitPeriod) {
            Log2.debug("sb1", "We are newly outside the region because the lastSeenTime of %s was %s seconds ago, and that is over the expiration duration of %s", Long.valueOf(this.lastSeenTime), Long.valueOf(SystemClock.elapsedRealtime() - this.lastSeenTime), Long.valueOf(BeaconSettings.regionExitPeriod));
            this.inRegion = false;
            this.lastSeenTime = 0L;
            return true;
        }
        return false;
    }
}
