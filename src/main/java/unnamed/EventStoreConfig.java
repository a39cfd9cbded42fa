/*
 * Immutable value holding the event store's limits. Each getter returns the field passed to the
 * constructor. Equality and hashing cover all five fields, so configs built from the same numbers
 * act as one key.
 */
package unnamed;

public final class EventStoreConfig extends EventStoreConfigBase {
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int loadBatchSize;
    public final int maxBlobByteSizePerRow;
    public final long maxStorageSizeInBytes;

    /**
     * The argument order differs from the field order, so callers must pass size, batch, timeout,
     * age, blob size in that sequence.
     */
    public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override // unnamed.EventStoreConfigBase
    public int getCriticalSectionEnterTimeoutMs() {
        return this.criticalSectionEnterTimeoutMs;
    }

    @Override // unnamed.EventStoreConfigBase
    public long getEventCleanUpAge() {
        return this.eventCleanUpAge;
    }

    @Override // unnamed.EventStoreConfigBase
    public int getLoadBatchSize() {
        return this.loadBatchSize;
    }

    @Override // unnamed.EventStoreConfigBase
    public int getMaxBlobByteSizePerRow() {
        return this.maxBlobByteSizePerRow;
    }

    @Override // unnamed.EventStoreConfigBase
    public long getMaxStorageSizeInBytes() {
        return this.maxStorageSizeInBytes;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Any EventStoreConfigBase compares equal if its five getters match, even a different
        // implementation. This keeps equals symmetric with other implementations that follow the
        // same rule.
        if (other instanceof EventStoreConfigBase) {
            EventStoreConfigBase eventStoreConfigBase = (EventStoreConfigBase) other;
            return this.maxStorageSizeInBytes == eventStoreConfigBase.getMaxStorageSizeInBytes() && this.loadBatchSize == eventStoreConfigBase.getLoadBatchSize() && this.criticalSectionEnterTimeoutMs == eventStoreConfigBase.getCriticalSectionEnterTimeoutMs() && this.eventCleanUpAge == eventStoreConfigBase.getEventCleanUpAge() && this.maxBlobByteSizePerRow == eventStoreConfigBase.getMaxBlobByteSizePerRow();
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        long j = this.maxStorageSizeInBytes;
        long cleanUpAge = this.eventCleanUpAge;
        // Each long is folded to an int by XOR-ing its high and low halves. The running value is
        // then repeatedly multiplied by 1000003 and XOR-ed with the next field, in declaration
        // order. For a zero storage size, the first step gives (0 ^ 1000003) * 1000003. Changing
        // the field order or the multiplier changes every hash.
        int iHashCode = (((((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ this.loadBatchSize) * 1000003) ^ this.criticalSectionEnterTimeoutMs) * 1000003) ^ ((int) ((cleanUpAge >>> 32) ^ cleanUpAge))) * 1000003 ^ this.maxBlobByteSizePerRow;
        return iHashCode;
    }

    @Override // java.lang.Object
    public String toString() {
        // Prints fields in constructor order, with the two durations and the sizes as raw numbers
        // and no units.
        return "EventStoreConfig{maxStorageSizeInBytes=" + this.maxStorageSizeInBytes + ", loadBatchSize=" + this.loadBatchSize + ", criticalSectionEnterTimeoutMs=" + this.criticalSectionEnterTimeoutMs + ", eventCleanUpAge=" + this.eventCleanUpAge + ", maxBlobByteSizePerRow=" + this.maxBlobByteSizePerRow + "}";
    }
}
