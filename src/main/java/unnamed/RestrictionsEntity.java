/*
 * Final-field value for when a tariff element applies: a time-of-day window, kWh, power and
 * duration bounds, and the weekdays. The types are boxed or references and nothing rejects null,
 * so any field may be missing. equals and hashCode compare all nine fields with null-safe checks,
 * so entities with the same restrictions match in sets and as map keys.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * When a tariff element applies: time of day, energy, power and duration bounds, and weekdays.
 */
public final class RestrictionsEntity {
    public final String startTime;
    public final String endTime;
    public final Double minKwh;
    public final Double maxKwh;
    public final Double minPower;
    public final Double maxPower;
    public final Integer minDuration;
    public final Integer maxDuration;
    /**
     * Compared by List equality, which is order-sensitive: the same days in another order make two
     * entities unequal.
     */
    public final List<String> dayOfWeek;

    public RestrictionsEntity(String startTime, String endTime, Double minKwh, Double maxKwh, Double minPower, Double maxPower,
            Integer minDuration, Integer maxDuration, List<String> dayOfWeek) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.minKwh = minKwh;
        this.maxKwh = maxKwh;
        this.minPower = minPower;
        this.maxPower = maxPower;
        this.minDuration = minDuration;
        this.maxDuration = maxDuration;
        this.dayOfWeek = dayOfWeek;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null too, so comparing with null gives false.
        if (!(other instanceof RestrictionsEntity)) {
            return false;
        }
        RestrictionsEntity that = (RestrictionsEntity) other;
        return Objects.equals(startTime, that.startTime) && Objects.equals(endTime, that.endTime) && Objects.equals(minKwh, that.minKwh)
                && Objects.equals(maxKwh, that.maxKwh) && Objects.equals(minPower, that.minPower) && Objects.equals(maxPower, that.maxPower)
                && Objects.equals(minDuration, that.minDuration) && Objects.equals(maxDuration, that.maxDuration)
                && Objects.equals(dayOfWeek, that.dayOfWeek);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal entities give equal hash
        // codes; the list is hashed by content.
        return Objects.hash(startTime, endTime, minKwh, maxKwh, minPower, maxPower, minDuration, maxDuration, dayOfWeek);
    }
}
