/*
 * Immutable value that pairs an event type with a timestamp, with equality defined against any
 * AbstractEventRecord.
 */
package unnamed;

public final class EventRecord extends AbstractEventRecord {
    public final int eventType;
    public final long eventTimestamp;

    public EventRecord(int eventType2, long eventTimestamp2) {
        this.eventType = eventType2;
        this.eventTimestamp = eventTimestamp2;
    }

    @Override
    public final int eventType() {
        return this.eventType;
    }

    @Override
    public final long eventTimestamp() {
        return this.eventTimestamp;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality goes through the accessors of any AbstractEventRecord, so a record of another
        // subclass with the same two values counts as equal.
        if ((o instanceof AbstractEventRecord)) {
            AbstractEventRecord that = (AbstractEventRecord) o;
            if (this.eventType != that.eventType() || this.eventTimestamp != that.eventTimestamp()) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        long j = this.eventTimestamp;
        // Folds both halves of the long timestamp into the hash. For example, timestamp 4294967297
        // (high half 1, low half 1) contributes 1 ^ 1 = 0.
        return (this.eventType ^ 1000003) * 1000003 ^ (int) (j >>> 32 ^ j);
    }

    public final String toString() {
        return "EventRecord{eventType=" + this.eventType + ", eventTimestamp=" + this.eventTimestamp + "}";
    }
}
