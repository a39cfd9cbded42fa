/*
 * Serializable arguments for the PIN flow. The class wraps one required PinFlowAction, and
 * equality, hashing and toString all come from that single field.
 */
package unnamed;

import java.io.Serializable;

public final class PinFlowArgs implements Serializable {
    /**
     * Because the holder is Serializable, the action must be serializable too, or writing the
     * object fails.
     */
    public final PinFlowAction pinStartDestinations;

    public PinFlowArgs(PinFlowAction pinStartDestinations) {
        Preconditions3.checkNotNullParameter(pinStartDestinations, "pinStartDestinations");
        this.pinStartDestinations = pinStartDestinations;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PinFlowArgs)) {
            return false;
        }
        return Preconditions3.areEqual(this.pinStartDestinations, ((PinFlowArgs) other).pinStartDestinations);
    }

    @Override
    public final int hashCode() {
        // The hash is just the action's hash, which agrees with equals comparing only that field.
        return this.pinStartDestinations.hashCode();
    }

    @Override
    public final String toString() {
        return "PinFlowArgs(pinStartDestinations=" + this.pinStartDestinations + ")";
    }
}
