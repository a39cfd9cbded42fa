/*
 * Immutable value holder for the distance and travel times to a station. Each is kept both as
 * display text and as a numeric value, and any of the six may be null. toRouteSummary turns it
 * into a TravelInfo, preferring the in-traffic time over the plain time, and equals, hashCode and
 * toString cover all six fields.
 */
package unnamed;

public final class DistanceToStation {
    public final String distanceToStationText;
    public final Long distanceToStationValue;
    public final String timeToStationInTrafficText;
    public final Long timeToStationInTrafficValue;
    public final String timeToStationText;
    public final Long timeToStationValue;

    public DistanceToStation(String distanceToStationText, Long distanceToStationValue, String timeToStationText, Long timeToStationValue, String timeToStationInTrafficText, Long timeToStationInTrafficValue) {
        this.distanceToStationText = distanceToStationText;
        this.distanceToStationValue = distanceToStationValue;
        this.timeToStationText = timeToStationText;
        this.timeToStationValue = timeToStationValue;
        this.timeToStationInTrafficText = timeToStationInTrafficText;
        this.timeToStationInTrafficValue = timeToStationInTrafficValue;
    }

    /**
     * The text and the numeric value are chosen separately. Each falls back to the plain travel
     * time only when its own in-traffic counterpart is null, so a summary can pair in-traffic text
     * with a plain value when only one in-traffic field is set.
     */
    public final TravelInfo toRouteSummary() {
        String duration = this.timeToStationInTrafficText;
        if (duration == null) {
            duration = this.timeToStationText;
        }
        Long durationValue = this.timeToStationInTrafficValue;
        // For example, in-traffic text "12 mins" with a null in-traffic value and a plain value of
        // 600 gives duration "12 mins" and durationValue 600.
        if (durationValue == null) {
            durationValue = this.timeToStationValue;
        }
        TravelInfo routeSummary = new TravelInfo();
        routeSummary.distance = this.distanceToStationText;
        routeSummary.distanceValue = this.distanceToStationValue;
        routeSummary.duration = duration;
        routeSummary.durationValue = durationValue;
        return routeSummary;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DistanceToStation)) {
            return false;
        }
        DistanceToStation o = (DistanceToStation) other;
        // Each field is compared with a null-safe equality, so two nulls count as equal, and any
        // single differing field makes the objects unequal.
        if (!Preconditions3.areEqual(this.distanceToStationText, o.distanceToStationText) || !Preconditions3.areEqual(this.distanceToStationValue, o.distanceToStationValue) || !Preconditions3.areEqual(this.timeToStationText, o.timeToStationText) || !Preconditions3.areEqual(this.timeToStationValue, o.timeToStationValue) || !Preconditions3.areEqual(this.timeToStationInTrafficText, o.timeToStationInTrafficText) || !Preconditions3.areEqual(this.timeToStationInTrafficValue, o.timeToStationInTrafficValue)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.distanceToStationText;
        int i = 0;
        // Folds the fields in constructor order, multiplying by 31 between steps, with a null
        // field contributing 0. If every field is null the result is 0.
        int result = (str == null ? 0 : str.hashCode()) * 31;
        Long l = this.distanceToStationValue;
        int result2 = (result + (l == null ? 0 : l.hashCode())) * 31;
        String str2 = this.timeToStationText;
        int result3 = (result2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Long l2 = this.timeToStationValue;
        int result4 = (result3 + (l2 == null ? 0 : l2.hashCode())) * 31;
        String str3 = this.timeToStationInTrafficText;
        int result5 = (result4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Long l3 = this.timeToStationInTrafficValue;
        if (l3 != null) {
            i = l3.hashCode();
        }
        return result5 + i;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "DistanceToStation(distanceToStationText=" + this.distanceToStationText + ", distanceToStationValue=" + this.distanceToStationValue + ", timeToStationText=" + this.timeToStationText + ", timeToStationValue=" + this.timeToStationValue + ", timeToStationInTrafficText=" + this.timeToStationInTrafficText + ", timeToStationInTrafficValue=" + this.timeToStationInTrafficValue + ")";
    }
}
