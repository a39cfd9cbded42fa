/*
 * Serializable value that holds one non-null filter text. Equality, the hash and the string form
 * all come from that text alone.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleFilter implements Serializable {

    public final String text;

    public VehicleFilter(String text) {
        // Rejecting null here lets hashCode call text.hashCode with no null check.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VehicleFilter)) {
            return false;
        }
        VehicleFilter vehicleFilter = (VehicleFilter) obj;
        if (!Intrinsics.areEqual(this.text, vehicleFilter.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.append(new StringBuilder("VehicleFilter(text="), this.text, ")");
    }
}
