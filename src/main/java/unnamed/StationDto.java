/*
 * Holds one EV charging station as public final fields set once by the constructor, with value
 * equality over all thirteen fields. equals and hashCode read the same fields, so two instances
 * built from equal values are equal and hash alike, which lets them serve as map keys or be
 * matched in lists.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * An EV charging station as the EV back end describes it (after StationMapperKt): place, opening
 * times, evses with their ports, operator and facilities.
 */
public final class StationDto {
    public final String id;
    public final String name;
    public final String address;
    public final String timezone;
    public final String province;
    public final String country;
    /**
     * Boxed Doubles, so a station may have no coordinates; equality then uses Double.equals, where
     * NaN equals NaN and 0.0 differs from -0.0.
     */
    public final Double latitude;
    public final Double longitude;
    public final OpeningTimesDto openingTimes;
    public final List<EvseEntity> evses;
    public final String providerName;
    public final String cpoId;
    public final List<String> facilities;

    /**
     * No argument is checked, so any field may be null; the lists are stored as given, so later
     * changes to them show through this object.
     */
    public StationDto(String id, String name, String address, String timezone, String province, String country, Double latitude,
            Double longitude, OpeningTimesDto openingTimes, List<EvseEntity> evses, String providerName, String cpoId, List<String> facilities) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.timezone = timezone;
        this.province = province;
        this.country = country;
        this.latitude = latitude;
        this.longitude = longitude;
        this.openingTimes = openingTimes;
        this.evses = evses;
        this.providerName = providerName;
        this.cpoId = cpoId;
        this.facilities = facilities;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StationDto)) {
            return false;
        }
        StationDto that = (StationDto) other;
        // Objects.equals treats two nulls as equal; evses and facilities match only when their
        // elements are equal and in the same order.
        return Objects.equals(id, that.id) && Objects.equals(name, that.name) && Objects.equals(address, that.address)
                && Objects.equals(timezone, that.timezone) && Objects.equals(province, that.province) && Objects.equals(country, that.country)
                && Objects.equals(latitude, that.latitude) && Objects.equals(longitude, that.longitude)
                && Objects.equals(openingTimes, that.openingTimes) && Objects.equals(evses, that.evses)
                && Objects.equals(providerName, that.providerName) && Objects.equals(cpoId, that.cpoId) && Objects.equals(facilities, that.facilities);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, address, timezone, province, country, latitude, longitude, openingTimes, evses, providerName, cpoId, facilities);
    }
}
