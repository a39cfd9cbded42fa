/*
 * Rate gate that lets one consuming call through per interval, timed with the elapsed-realtime
 * clock, which keeps running through device sleep. A negative interval refuses every call and a
 * zero interval admits every call. With a positive interval, a new window opens once the interval
 * has passed since lastTimeMs; within a window, the first consuming call sets Throttled, and later
 * calls are refused along with the remaining wait.
 */
package unnamed;

import android.os.SystemClock;

public final class ThrottleGate {
    public long intervalMs;
    public long lastTimeMs;
    public boolean Throttled;

    /**
     * A refused call returns false first. A disabled gate also returns false second, while a
     * throttled call returns true second. The third value is the wait in milliseconds.
     */
    public final synchronized FlagsWithTimestamp tryAcquire(boolean consume) {
        boolean disabled;
        synchronized (this) {
            // The interval is read under the lock, and the later timing fields are read and
            // written under it too.
            disabled = this.intervalMs < 0;
        }
        // A negative interval blocks every call
        if (disabled) {
            return new FlagsWithTimestamp(false, false, 0L);
        }
        boolean unlimited = true;
        synchronized (this) {
            if (this.intervalMs != 0) {
                unlimited = false;
            }
        }
        // A zero interval lets every call through
        if (unlimited) {
            return new FlagsWithTimestamp(true, true, 0L);
        }
        long now = SystemClock.elapsedRealtime();
        long lastTimeMs = this.lastTimeMs;
        long intervalMs = this.intervalMs;
        // Opens a fresh window once the interval has elapsed. For example, with an interval of
        // 1000 and lastTimeMs 5000, any call from 6000 on resets the window.
        if (now >= lastTimeMs + intervalMs) {
            this.lastTimeMs = now;
            this.Throttled = false;
        }
        if (this.Throttled) {
            // The wait reads the clock again and is clamped at 0. With the example above, a call
            // at 5300 is told to wait about 700 ms.
            return new FlagsWithTimestamp(false, true, Math.max(0L, (this.lastTimeMs + intervalMs) - SystemClock.elapsedRealtime()));
        }
        // A non-consuming call is admitted without closing the window, so it can be used to check
        // the gate.
        if (consume) {
            this.Throttled = true;
        }
        return new FlagsWithTimestamp(true, true, 0L);
    }

    /**
     * A new interval applies at once: if the current window has already expired under it, a fresh
     * window starts and Throttled is cleared. For example, shortening 10000 to 1000 two seconds
     * into a window reopens the gate.
     */
    public final synchronized void setIntervalMs(long intervalMs) {
        this.intervalMs = intervalMs;
        long now = SystemClock.elapsedRealtime();
        if (now >= this.lastTimeMs + this.intervalMs) {
            this.lastTimeMs = now;
            this.Throttled = false;
        }
    }
}
