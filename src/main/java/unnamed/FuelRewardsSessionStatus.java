/*
 * Value object holding one flag, didEverLog; equality and hashing depend on that flag alone.
 */
package unnamed;

public final class FuelRewardsSessionStatus {
    final public boolean didEverLog;

    public FuelRewardsSessionStatus(boolean didEverLog) {
        this.didEverLog = didEverLog;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FuelRewardsSessionStatus)) return false;
        return didEverLog == ((FuelRewardsSessionStatus) obj).didEverLog;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(didEverLog);
    }

    @Override
    public final String toString() {
        // The printed name is FuelRewardsSessionStatusEntity, not the class name.
        return StringBuilders.appendAndClose(new StringBuilder("FuelRewardsSessionStatusEntity(didEverLog="), didEverLog, ")");
    }
}
