/*
 * Serializable holder for a travel distance and a duration, each kept as a String and as a Long.
 * All four fields are mutable and nullable. equals, hashCode and toString follow the Kotlin data
 * class pattern over the four fields in declaration order.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class TravelInfo implements Serializable {
    public String distance;
    public Long distanceValue;
    public String duration;
    public Long durationValue;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TravelInfo)) {
            return false;
        }
        TravelInfo travelInfo = (TravelInfo) obj;
        // The Long fields go through areEqual and are compared with equals, so equal boxed values
        // match even when they are different objects.
        if (Intrinsics.areEqual(this.distance, travelInfo.distance) && Intrinsics.areEqual(this.distanceValue, travelInfo.distanceValue) && Intrinsics.areEqual(this.duration, travelInfo.duration) && Intrinsics.areEqual(this.durationValue, travelInfo.durationValue)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String distance = this.distance;
        int durationValueHash = 0;
        // A null field adds 0, so with every field null the result is ((0*31 + 0)*31 + 0)*31 + 0 =
        // 0.
        int hashCode = (distance == null ? 0 : distance.hashCode()) * 31;
        Long distanceValue = this.distanceValue;
        int hashCode2 = (hashCode + (distanceValue == null ? 0 : distanceValue.hashCode())) * 31;
        String duration = this.duration;
        int hashCode3 = (hashCode2 + (duration == null ? 0 : duration.hashCode())) * 31;
        Long durationValue = this.durationValue;
        if (durationValue != null) {
            durationValueHash = durationValue.hashCode();
        }
        return hashCode3 + durationValueHash;
    }

    @Override
    public final String toString() {
        // The printed label is "Travel", not the class name.
        return "Travel(distance=" + this.distance + ", distanceValue=" + this.distanceValue + ", duration="
                + this.duration + ", durationValue=" + this.durationValue + ")";
    }
}
