/*
 * Immutable value describing a frequency limit: an id, a range in milliseconds and a count, copied
 * from a mutable Builder in the constructor. Equality compares range, count and id. hashCode mixes
 * the same three fields, and toString prints them in id, range, count order.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class FrequencyConstraint {
    public final int count;
    public final String id;
    public final long range;

    public static final class Builder {
        public int count;
        public String id;
        public long range;

        /**
         * Converts the duration to milliseconds; for example, setRange(2, TimeUnit.MINUTES) stores
         * 120000, which the constructor copies as is.
         */
        public final void setRange(long duration, TimeUnit timeUnit) {
            this.range = timeUnit.toMillis(duration);
        }
    }

    public FrequencyConstraint(Builder builder) {
        this.id = builder.id;
        this.range = builder.range;
        this.count = builder.count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && FrequencyConstraint.class == obj.getClass()) {
            FrequencyConstraint frequencyConstraint = (FrequencyConstraint) obj;
            if (this.range != frequencyConstraint.range || this.count != frequencyConstraint.count) {
                return false;
            }
            return this.id.equals(frequencyConstraint.id);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The id must be non-null here and in equals, or a NullPointerException follows. The long
        // range is folded into an int by XOR of its high and low halves.
        int hash = this.id.hashCode() * 31;
        long j = this.range;
        return ((hash + ((int) (j ^ (j >>> 32)))) * 31) + this.count;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FrequencyConstraint{id='");
        sb.append(this.id);
        sb.append("', range=");
        sb.append(this.range);
        sb.append(", count=");
        return StringBuilders.appendAndClose(sb, this.count, '}');
    }
}
