/*
 * Decides when a cached value is stale. NeverRefresh never expires. RefreshAfter expires once more
 * than a fixed number of seconds has passed since the stored timestamp, and compares as a value by
 * rate and unit.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class RefreshPolicy implements CacheExpiryPolicy {

    public static final class NeverRefresh extends RefreshPolicy {
        public static final NeverRefresh INSTANCE = new NeverRefresh();

        @Override // unnamed.CacheExpiryPolicy
        public boolean isExpired(Long timestamp) {
            return false;
        }
    }

    public static final class RefreshAfter extends RefreshPolicy {
        public final int refreshRateTime;
        public final TimeUnit timeUnit;

        public RefreshAfter(int refreshRateTime) {
            // The unit is always seconds; this constructor offers no way to choose another.
            TimeUnit timeUnit = TimeUnit.SECONDS;
            this.refreshRateTime = refreshRateTime;
            this.timeUnit = timeUnit;
        }

        @Override // unnamed.CacheExpiryPolicy
        public boolean isExpired(Long timestamp) {
            // A null timestamp counts as 0, so it is expired unless the window exceeds the current
            // epoch time. Example: rate 60 gives 60000 ms, and a value stored at T is still fresh
            // at exactly T+60000 because the comparison is strict.
            return System.currentTimeMillis() - (timestamp != null ? timestamp.longValue() : 0L) > this.timeUnit.toMillis((long) this.refreshRateTime);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RefreshAfter)) {
                return false;
            }
            RefreshAfter refreshAfter = (RefreshAfter) obj;
            return this.refreshRateTime == refreshAfter.refreshRateTime && this.timeUnit == refreshAfter.timeUnit;
        }

        public int hashCode() {
            // Uses the same two fields as equals, so equal policies hash alike.
            return Integer.hashCode(this.refreshRateTime) * 31 + this.timeUnit.hashCode();
        }

        public String toString() {
            return "RefreshAfter(refreshRateTime=" + this.refreshRateTime + ", timeUnit=" + this.timeUnit + ")";
        }
    }
}
