/*
 * Holds one station with its type code, address record, phone, amenities, fuel types and
 * coordinates as immutable fields, with hand-written equality, hash and text form. The constructor
 * checks that id, name, address and mppStationId are not null, and hashCode calls
 * stationId.hashCode() directly on that guarantee. equals and hashCode walk the fields in the same
 * order, and toString prints them all.
 */
package unnamed;

import java.util.List;

public final class StationEntity {

    public final String stationId;
    public final int type;
    public final String name;
    public final String address;
    public final AddressEntity location;
    public final String phone;
    public final List<AmenityEntity> amenities;
    public final List<FuelTypeEntity> fuel;
    /**
     * Primitive doubles, so coordinates are always present; equals compares them with
     * Double.compare.
     */
    public final double latitude;
    public final double longitude;
    public final String mppStationId;
    public final String stationCountryCode;

    /**
     * Location, phone, amenities, fuel and stationCountryCode may be null; the four checked
     * parameters are checked first, before any field is set.
     */
    public StationEntity(String id, int type, String name, String address, AddressEntity loc, String phone, List<AmenityEntity> amen, List<FuelTypeEntity> fuel, double lat, double lon, String mppStationId, String stationCountryCode) {
        Preconditions3.checkNotNullParameter(id, "id");
        Preconditions3.checkNotNullParameter(name, "name");
        Preconditions3.checkNotNullParameter(address, "address");
        Preconditions3.checkNotNullParameter(mppStationId, "mppStationId");
        this.stationId = id;
        this.type = type;
        this.name = name;
        this.address = address;
        this.location = loc;
        this.phone = phone;
        this.amenities = amen;
        this.fuel = fuel;
        this.latitude = lat;
        this.longitude = lon;
        this.mppStationId = mppStationId;
        this.stationCountryCode = stationCountryCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StationEntity)) {
            return false;
        }
        StationEntity stationEntity = (StationEntity) other;
        // Fields are compared in declaration order, returning false at the first one that differs.
        if (!Preconditions3.areEqual(this.stationId, stationEntity.stationId)) {
            return false;
        }
        if (this.type != stationEntity.type) {
            return false;
        }
        if (!Preconditions3.areEqual(this.name, stationEntity.name)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.address, stationEntity.address)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.location, stationEntity.location)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.phone, stationEntity.phone)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.amenities, stationEntity.amenities)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.fuel, stationEntity.fuel)) {
            return false;
        }
        // Double.compare rather than ==, so two NaN latitudes match while 0.0 and -0.0 do not.
        if (Double.compare(this.latitude, stationEntity.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, stationEntity.longitude) != 0) {
            return false;
        }
        if (!Preconditions3.areEqual(this.mppStationId, stationEntity.mppStationId)) {
            return false;
        }
        return Preconditions3.areEqual(this.stationCountryCode, stationEntity.stationCountryCode);
    }

    @Override
    public final int hashCode() {
        // Location, phone and stationCountryCode are checked for null.
        int hash = this.stationId.hashCode() * 31;
        // Each step folds the next field into the running value with multiplier 31, in the order
        // equals uses: type, name and address here, then location, phone, amenities, fuel,
        // latitude, longitude and mppStationId.
        int addressHash = HashCodeHelper.mix(HashCodeHelper.mix(HashUtils.combineHash(this.type, hash, 31), 31, this.name), 31, this.address);
        int locationHash = ((this.location == null ? 0 : this.location.hashCode()) + addressHash) * 31;
        String str3 = this.phone;
        int phoneHash = (locationHash + (str3 == null ? 0 : str3.hashCode())) * 31;
        int amenitiesHash = HashCodeHelper.mix(phoneHash, 31, this.amenities);
        int fuelHash = HashCodeHelper.mix(amenitiesHash, 31, this.fuel);
        int latHash = LogFormatter.combineHash(this.latitude, fuelHash, 31);
        int mppStationId = HashCodeHelper.mix(LogFormatter.combineHash(this.longitude, latHash, 31), 31, this.mppStationId);
        // The last field is added without a further multiply, so a null country code leaves the
        // running value unchanged.
        return (this.stationCountryCode == null ? 0 : this.stationCountryCode.hashCode()) + mppStationId;
    }

    @Override
    public final String toString() {
        // Labels follow the constructor's parameter names (id, loc, amen, lat, lon), not the field
        // names.
        StringBuilder rationale = new StringBuilder(
                "StationEntity(id=").append(this.stationId).append(", type=").append(this.type).append(", name=");
        rationale = rationale.append(this.name).append(", address=").append(this.address);
        rationale.append(", loc=").append(this.location).append(", phone=").append(this.phone).append(", amen=").append(this.amenities);
        return StringBuilderUtils.appendTail(rationale.append(", fuel=").append(this.fuel).append(", lat=").append(this.latitude).append(", lon=").append(this.longitude).append(", mppStationId=").append(this.mppStationId).append(", stationCountryCode="), this.stationCountryCode, ")");
    }

}
