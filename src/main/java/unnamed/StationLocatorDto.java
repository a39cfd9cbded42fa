/*
 * Holds the station locator's configuration: the amenity and fuel ids offered, whether the vehicle
 * type and partner filters show, and an optional feedback email. A no-argument constructor gives
 * an empty default; equals, hashCode and toString cover all five fields in the same order.
 */
package unnamed;

import java.util.List;

public final class StationLocatorDto {

    public final List<Long> availableAmenities;
    public final List<Long> availableFuels;
    public final boolean showVehicleTypesFilter;
    public final boolean showPartnersFilter;
    public final String stationFeedbackEmail;

    public StationLocatorDto() {
        // Default: both id lists empty, both filters hidden and no feedback email, which the main
        // constructor accepts because it checks only the lists.
        this(EmptyLists.INSTANCE, EmptyLists.INSTANCE, false, false, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof StationLocatorDto) == false) {
            return false;
        }
        StationLocatorDto stationLocatorEntity = (StationLocatorDto)obj;
        List<Long> availableAmenities = stationLocatorEntity.availableAmenities;
        Boolean equal = Preconditions3.areEqual(this.availableAmenities, availableAmenities);
        // XOR with true negates: lists equal gives true ^ true = false and the comparison goes on;
        // unequal lists give true and equals returns false.
        Boolean flag = Boolean.valueOf(equal.booleanValue() ^ true);
        if (flag.booleanValue()) {
            return false;
        }
        if (!Preconditions3.areEqual(availableFuels, stationLocatorEntity.availableFuels)) {
            return false;
        }
        if (showVehicleTypesFilter != stationLocatorEntity.showVehicleTypesFilter) {
            return false;
        }
        if (showPartnersFilter != stationLocatorEntity.showPartnersFilter) {
            return false;
        }
        return Preconditions3.areEqual(stationFeedbackEmail, stationLocatorEntity.stationFeedbackEmail);
    }

    @Override
    public final int hashCode() {
        int i = availableAmenities.hashCode();
        // The amenities hash times 31 starts the chain; fuels and the two flags are each folded in
        // with multiplier 31.
        int result = HashListHelper.combineHash(availableFuels, i * 31, 31);
        int hashAndMultiply = ViewUtils.hashAndMultiply(result, 31, showVehicleTypesFilter);
        int result2 = ViewUtils.hashAndMultiply(hashAndMultiply, 31, showPartnersFilter);
        String email = stationFeedbackEmail;
        int emailHash;
        // A null email contributes 0, so two configurations without an email hash the same when
        // their lists and flags are equal.
        if (email == null) {
            emailHash = 0;
        } else {
            emailHash = email.hashCode();
        }
        result2 += emailHash;
        return result2;
    }

    @Override
    public final String toString() {
        StringBuilder str = new StringBuilder();
        // The text starts with StationLocatorEntity( and uses the constructor's parameter names
        // for the two flags.
        str = str.append("StationLocatorEntity(availableAmenities=").append(availableAmenities).append(", availableFuels=").append(availableFuels).append(", showAvailableVehicleTypesFilter=").append(showVehicleTypesFilter).append(", showPartnersStationFilter=").append(showPartnersFilter).append(", stationFeedbackEmail=");
        return StringBuilderUtils.appendNullable(str, stationFeedbackEmail, ")");
    }

    public StationLocatorDto(List<Long> availableAmenities, List<Long> availableFuels, boolean showAvailableVehicleTypesFilter, boolean showPartnersStationFilter, String stationFeedbackEmail) {
        Preconditions3.checkNotNullParameter(availableAmenities, "availableAmenities");
        Preconditions3.checkNotNullParameter(availableFuels, "availableFuels");
        this.availableAmenities = availableAmenities;
        this.availableFuels = availableFuels;
        this.showVehicleTypesFilter = showAvailableVehicleTypesFilter;
        this.showPartnersFilter = showPartnersStationFilter;
        this.stationFeedbackEmail = stationFeedbackEmail;
    }
}
