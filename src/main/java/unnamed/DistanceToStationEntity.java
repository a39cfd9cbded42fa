/*
 * An immutable value holding a station's distance, travel time and in-traffic travel time. Each is
 * an optional display text paired with an optional number, and equality, hashing and the string
 * form all go field by field.
 */
package unnamed;

public final class DistanceToStationEntity {
    /**
     * Each quantity appears twice, once as text and once as a Long; either one may be null, and
     * nothing here keeps the two in step.
     */
    public final String distanceToStationText;
    public final Long distanceToStationValue;
    public final String timeToStationText;
    public final Long timeToStationValue;
    public final String timeToStationInTrafficText;
    public final Long timeToStationInTrafficValue;

    public DistanceToStationEntity(String distanceToStationText, Long distanceToStationValue, String timeToStationText, Long timeToStationValue, String timeToStationInTrafficText, Long timeToStationInTrafficValue) {
        this.distanceToStationText = distanceToStationText;
        this.distanceToStationValue = distanceToStationValue;
        this.timeToStationText = timeToStationText;
        this.timeToStationValue = timeToStationValue;
        this.timeToStationInTrafficText = timeToStationInTrafficText;
        this.timeToStationInTrafficValue = timeToStationInTrafficValue;
    }

    /**
     * Two entities are equal only when all six fields match in pairs, in declaration order, and
     * two nulls count as a match.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DistanceToStationEntity)) {
            return false;
        }
        DistanceToStationEntity distanceToStationEntity = (DistanceToStationEntity) other;
        if (!Preconditions3.areEqual(this.distanceToStationText, distanceToStationEntity.distanceToStationText)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.distanceToStationValue, distanceToStationEntity.distanceToStationValue)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.timeToStationText, distanceToStationEntity.timeToStationText)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.timeToStationValue, distanceToStationEntity.timeToStationValue)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.timeToStationInTrafficText, distanceToStationEntity.timeToStationInTrafficText)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.timeToStationInTrafficValue, distanceToStationEntity.timeToStationInTrafficValue)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the six fields left to right as h = h * 31 + fieldHash, with 0 for a null field; for
     * example, null texts and values 1, 2 and 3 give 1*31^4 + 2*31^2 + 3 = 925446.
     */
    public final int hashCode() {
        String str = this.distanceToStationText;
        // Holds the last field's hash, which stays 0 when timeToStationInTrafficValue is null.
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Long l = this.distanceToStationValue;
        int hashCode2 = (hashCode + (l == null ? 0 : l.hashCode())) * 31;
        String str2 = this.timeToStationText;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Long l2 = this.timeToStationValue;
        int hashCode4 = (hashCode3 + (l2 == null ? 0 : l2.hashCode())) * 31;
        String str3 = this.timeToStationInTrafficText;
        int hashCode5 = (hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Long l3 = this.timeToStationInTrafficValue;
        if (l3 != null) {
            i = l3.hashCode();
        }
        return hashCode5 + i;
    }

    public final String toString() {
        // Null fields print as the text null, because StringBuilder.append renders a null String
        // or Long that way.
        StringBuilder sb = new StringBuilder("DistanceToStationEntity(distanceToStationText=");
        sb.append(this.distanceToStationText);
        sb.append(", distanceToStationValue=");
        sb.append(this.distanceToStationValue);
        sb.append(", timeToStationText=");
        sb.append(this.timeToStationText);
        sb.append(", timeToStationValue=");
        sb.append(this.timeToStationValue);
        sb.append(", timeToStationInTrafficText=");
        sb.append(this.timeToStationInTrafficText);
        sb.append(", timeToStationInTrafficValue=");
        sb.append(this.timeToStationInTrafficValue);
        sb.append(")");
        return sb.toString();
    }
}
