/*
 * Immutable user agent and used-dates pair, exposed through the HeartBeatSummary getters. equals
 * accepts any HeartBeatSummary whose getters return equal values, and hashCode mixes both fields
 * with the multiplier 1000003.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HeartBeatResult extends HeartBeatSummary {

    public final String userAgent;

    public final List<String> usedDates;

    public HeartBeatResult(String userAgent, ArrayList usedDates) {
        // A null userAgent throws NullPointerException "Null userAgent". usedDates is stored
        // unchecked, yet equals and hashCode call methods on it.
        if (userAgent != null) {
            this.userAgent = userAgent;
            this.usedDates = usedDates;
            return;
        }
        throw new NullPointerException("Null userAgent");
    }

    @Override
    public final List<String> getUsedDates() {
        return this.usedDates;
    }

    @Override
    public final String getUserAgent() {
        return this.userAgent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof HeartBeatSummary) {
            HeartBeatSummary heartBeatSummary = (HeartBeatSummary) obj;
            return this.userAgent.equals(heartBeatSummary.getUserAgent()) && this.usedDates.equals(heartBeatSummary.getUsedDates());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The multiply overflows and wraps as int arithmetic does, which is harmless for a hash.
        return ((this.userAgent.hashCode() ^ 1000003) * 1000003) ^ this.usedDates.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HeartBeatResult{userAgent=");
        sb.append(this.userAgent);
        sb.append(", usedDates=");
        return CollectionFormatter.finish(sb, this.usedDates, "}");
    }
}
