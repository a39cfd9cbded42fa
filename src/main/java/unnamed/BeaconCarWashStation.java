/*
 * Holds one car wash station record as fifteen final, nullable fields: address parts, two
 * identifiers, a GeoCoordinates value, display text and status values. Nothing is validated or
 * changed after construction, so an instance is a fixed snapshot of what its creator passed in.
 * equals, hashCode and toString each walk all fifteen fields in declaration order, so equal
 * objects hash alike and instances can serve as map keys or be compared in lists.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BeaconCarWashStation {
    public final String address1;
    public final String address2;
    public final String city;
    public final String country;
    public final String globalID;
    public final String id;
    /**
     * Filled from the constructor parameter geoCoordinates; equals, hashCode and toString use it
     * under the name keypad.
     */
    public final GeoCoordinates keypad;
    public final String name;
    public final String notes;
    public final String postalCode;
    public final String sellingStatus;
    /**
     * Boxed Boolean, so null, false and true are three distinct values for equals and hashCode.
     */
    public final Boolean showOnMobileMap;
    public final String state;
    public final String washingStatus;
    public final Boolean washingIsAvailable;

    /**
     * Stores every argument as given, with no null or format checks, so any field may be null.
     */
    public BeaconCarWashStation(String address1, String address2, String city, String country, String globalID, String id, GeoCoordinates geoCoordinates, String name, String notes, String postalCode, String sellingStatus, Boolean showOnMobileMap, String state, String washingStatus, Boolean washingIsAvailable) {
        this.address1 = address1;
        this.address2 = address2;
        this.city = city;
        this.country = country;
        this.globalID = globalID;
        this.id = id;
        this.keypad = geoCoordinates;
        this.name = name;
        this.notes = notes;
        this.postalCode = postalCode;
        this.sellingStatus = sellingStatus;
        this.showOnMobileMap = showOnMobileMap;
        this.state = state;
        this.washingStatus = washingStatus;
        this.washingIsAvailable = washingIsAvailable;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once and skips the fifteen field comparisons.
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null, and because the class is final no subclass can
        // make the comparison one-sided.
        if (!(obj instanceof BeaconCarWashStation)) {
            return false;
        }
        BeaconCarWashStation beaconCarWashStation = (BeaconCarWashStation) obj;
        // Intrinsics.areEqual treats two nulls as equal and one null as unequal, and otherwise
        // calls equals; the first field that differs ends the check with false.
        if (!Intrinsics.areEqual(this.address1, beaconCarWashStation.address1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address2, beaconCarWashStation.address2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, beaconCarWashStation.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, beaconCarWashStation.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.globalID, beaconCarWashStation.globalID)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, beaconCarWashStation.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keypad, beaconCarWashStation.keypad)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, beaconCarWashStation.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notes, beaconCarWashStation.notes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.postalCode, beaconCarWashStation.postalCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sellingStatus, beaconCarWashStation.sellingStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showOnMobileMap, beaconCarWashStation.showOnMobileMap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, beaconCarWashStation.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.washingStatus, beaconCarWashStation.washingStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.washingIsAvailable, beaconCarWashStation.washingIsAvailable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.address1;
        // Multiply-by-31 hash: each step adds one field's hash, with null counting as 0, then
        // multiplies by 31, and int overflow wraps silently. With every field null the result is
        // 0.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.address2;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.city;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.country;
        int iHashCode4 = (iHashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.globalID;
        int iHashCode5 = (iHashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.id;
        int iHashCode6 = (iHashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        GeoCoordinates geoCoordinates = this.keypad;
        int iHashCode7 = (iHashCode6 + (geoCoordinates == null ? 0 : geoCoordinates.hashCode())) * 31;
        String str7 = this.name;
        int iHashCode8 = (iHashCode7 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.notes;
        int iHashCode9 = (iHashCode8 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.postalCode;
        int iHashCode10 = (iHashCode9 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.sellingStatus;
        int iHashCode11 = (iHashCode10 + (str10 == null ? 0 : str10.hashCode())) * 31;
        Boolean bool = this.showOnMobileMap;
        int iHashCode12 = (iHashCode11 + (bool == null ? 0 : bool.hashCode())) * 31;
        String str11 = this.state;
        int iHashCode13 = (iHashCode12 + (str11 == null ? 0 : str11.hashCode())) * 31;
        String str12 = this.washingStatus;
        int iHashCode14 = (iHashCode13 + (str12 == null ? 0 : str12.hashCode())) * 31;
        Boolean bool2 = this.washingIsAvailable;
        // The last field is added without a further multiply. For example, if only
        // washingIsAvailable is Boolean.TRUE the result is 1231, and if only showOnMobileMap is
        // TRUE it is 1231 times 31 cubed, which is 36672721.
        return iHashCode14 + (bool2 != null ? bool2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields print as "null", and keypad prints through GeoCoordinates.toString.
        return "BeaconCarWashStation(address1=" + this.address1 + ", address2=" + this.address2 + ", city=" + this.city + ", country=" + this.country + ", globalID=" + this.globalID + ", id=" + this.id + ", keypad=" + this.keypad + ", name=" + this.name + ", notes=" + this.notes + ", postalCode=" + this.postalCode + ", sellingStatus=" + this.sellingStatus + ", showOnMobileMap=" + this.showOnMobileMap + ", state=" + this.state + ", washingStatus=" + this.washingStatus + ", washingIsAvailable=" + this.washingIsAvailable + ')';
    }
}
