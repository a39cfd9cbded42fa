/*
 * Immutable value holding two flags about a beacon car wash machine, with value-based equality,
 * hashing and a readable string form.
 */
package unnamed;

public final class BeaconCarWashMachineState {
    public final boolean isAvailable;
    public final boolean connectionCancelled;

    public BeaconCarWashMachineState(boolean isAvailable, boolean connectionCancelled) {
        this.isAvailable = isAvailable;
        this.connectionCancelled = connectionCancelled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BeaconCarWashMachineState)) {
            return false;
        }
        BeaconCarWashMachineState other = (BeaconCarWashMachineState) obj;
        // Both flags must match for equality; the order of the checks only affects which mismatch
        // returns false first.
        if (this.isAvailable != other.isAvailable) {
            return false;
        }
        return this.connectionCancelled == other.connectionCancelled;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier scheme: for (true, false), Boolean.hashCode gives 1231 and
        // 1237, so the result is 1231 * 31 + 1237 = 39398.
        int hashCode = Boolean.hashCode(this.isAvailable) * 31;
        return Boolean.hashCode(this.connectionCancelled) + hashCode;
    }

    @Override
    public final String toString() {
        return "BeaconCarWashMachineState(isAvailable=" + this.isAvailable + ", connectionCancelled=" + this.connectionCancelled + ")";
    }
}
