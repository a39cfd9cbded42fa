/*
 * Immutable value holding a car-wash product's progress as three strings (max, remaining and
 * unit), with field-by-field equals and hashCode and a readable toString.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class BeaconCarWashProductProgress implements Serializable {

    /**
     * Any of the three strings may be null; equals, hashCode and toString all accept null.
     */
    public final String max;

    public final String remaining;

    public final String unit;

    public BeaconCarWashProductProgress(String max, String remaining, String unit) {
        this.max = max;
        this.remaining = remaining;
        this.unit = unit;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BeaconCarWashProductProgress)) {
            return false;
        }
        BeaconCarWashProductProgress beaconCarWashProductProgress = (BeaconCarWashProductProgress) obj;
        // Intrinsics.areEqual compares null-safely, so two objects whose fields are both null in
        // the same places are equal.
        if (!Intrinsics.areEqual(this.max, beaconCarWashProductProgress.max)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remaining, beaconCarWashProductProgress.remaining)) {
            return false;
        }
        return Intrinsics.areEqual(this.unit, beaconCarWashProductProgress.unit);
    }

    public final int hashCode() {
        String str = this.max;
        int i = 0;
        // Hash is (h(max)*31 + h(remaining))*31 + h(unit), where null counts as 0. For example,
        // max "a" (97) with the other fields null gives 97*31 = 3007, then 3007*31 = 93217.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.remaining;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.unit;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return iHashCode2 + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BeaconCarWashProductProgress(max=");
        sb.append(this.max);
        sb.append(", remaining=");
        sb.append(this.remaining);
        sb.append(", unit=");
        // StringBuilderUtils.build appends the unit and the closing parenthesis and returns the
        // text.
        return StringBuilderUtils.build(sb, this.unit, ")");
    }
}
