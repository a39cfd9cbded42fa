/*
 * Models the car wash home header as a closed set of states, each holding an optional icon
 * resource, station and message resource in the shared base fields. The base constructor takes an
 * int mask whose bits decide which of those three arguments are cleared to null before storing.
 * Several states come as shared preset instances built with fixed masks. Loading and
 * LocationInRange carry their own fields and define value equality on them, while the other states
 * keep the identity equality of Object.
 */
package unnamed;

import com.shell.sitibv.motorist.america.R;

/**
 * Possible states of the Car Wash home header
 */
public abstract class HomeHeaderState {

    /**
     * Initial state of the header, or state from where the header starts
     */
    public static final class Initial extends HomeHeaderState {

        /**
         * Mask 15 sets bits 2, 4 and 8, so all three base fields end up null whatever is passed;
         * with no equals override, comparisons against DEFAULT match only this exact instance.
         */
        public static final Initial DEFAULT = new Initial(null, null, null, 15);

        public Initial(Integer iconRes, StationViewModel station, Integer messageRes, int mask) {
            super(iconRes, station, messageRes, mask);
        }
    }

    /**
     * State when home header is disabled or hidden
     */
    public static final class Hidden extends HomeHeaderState {

        /**
         * Mask 15 likewise clears icon, station and message, so the preset shows no content.
         */
        public static final Hidden DEFAULT = new Hidden(null, null, null, 15);

        public Hidden(Integer iconRes, StationViewModel station, Integer messageRes, int mask) {
            super(iconRes, station, messageRes, mask);
        }
    }

    /**
     * State when showing/hiding loading
     */
    public static final class Loading extends HomeHeaderState {
        public final boolean showLoading;
        public final boolean isDisabled;

        public Loading(boolean showLoading, boolean isDisabled) {
            // Mask 14 also sets bits 2, 4 and 8, so the base icon, station and message are all
            // null; this state's meaning lives only in showLoading and isDisabled.
            super(null, null, null, 14);
            this.showLoading = showLoading;
            this.isDisabled = isDisabled;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof Loading))
                return false;
            Loading that = (Loading) other;
            // Two Loading states are equal only when both flags match; the base fields are all
            // null for this type, so they are not compared.
            return this.showLoading != that.showLoading ? false : this.isDisabled == that.isDisabled;
        }

        @Override
        public final int hashCode() {
            int result = Boolean.hashCode(this.showLoading);
            // Standard 31-multiplier combination of the two flags, matching the fields that equals
            // compares.
            result = result * 31 + Boolean.hashCode(this.isDisabled);
            return result;
        }

        @Override
        public final String toString() {
            return "Loading(showLoading=" + this.showLoading + ", isDisabled=" + this.isDisabled + ")";
        }
    }

    /**
     * State when user location is in a valid range
     */
    public static final class LocationInRange extends HomeHeaderState {
        public final StationViewModel station;

        public LocationInRange(StationViewModel station) {
            // Mask 9 sets bits 1 and 8; only bit 8 acts here, so messageRes is cleared while the
            // info icon and the station are kept.
            super(R.drawable.ic_info, station, null, 9);
            // The station is kept both in the base field and in this subclass field, and equality
            // and hashing use this field.
            this.station = station;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof LocationInRange))
                return false;
            LocationInRange that = (LocationInRange) other;
            // Equality rests only on the station; icon and message are fixed by the constructor
            // for this type.
            return !Preconditions3.areEqual(this.station, that.station) ? false : true;
        }

        @Override
        public final int hashCode() {
            return this.station.hashCode();
        }

        @Override
        public final String toString() {
            return "LocationInRange(station=" + this.station + ")";
        }
    }

    /**
     * State when the user has not shared their location
     */
    public static final class NoLocationShared extends HomeHeaderState {

        public static final NoLocationShared NO_LOCATION_SHARED;

        static {
            // Mask 5 sets bits 1 and 4; bit 4 clears the station (already null here), so the info
            // icon and the no-location-shared message are kept.
            NO_LOCATION_SHARED = new NoLocationShared(R.drawable.ic_info, null, R.string.car_wash_home_no_location_shared, 5);
        }

        public NoLocationShared(Integer iconRes, StationViewModel station, Integer messageRes, int mask) {
            super(iconRes, station, messageRes, mask);
        }
    }

    /**
     * State when user location is not found
     */
    public static final class NoLocationFound extends HomeHeaderState {

        public static final NoLocationFound NO_LOCATION_FOUND;

        static {
            // Same mask 5 as the other message states: info icon and the no-location-found message
            // are kept, station is null.
            NO_LOCATION_FOUND = new NoLocationFound(R.drawable.ic_info, null, R.string.car_wash_home_no_location_found, 5);
        }

        public NoLocationFound(Integer iconRes, StationViewModel station, Integer messageRes, int mask) {
            super(iconRes, station, messageRes, mask);
        }
    }

    /**
     * State when no participating location is found
     */
    public static final class NoParticipatingLocation extends HomeHeaderState {

        public static final NoParticipatingLocation NO_PARTICIPATING_LOCATION;

        static {
            // Mask 5 keeps the info icon and the no-participating-location message and leaves
            // station null.
            NO_PARTICIPATING_LOCATION = new NoParticipatingLocation(R.drawable.ic_info, null, R.string.car_wash_home_no_participating_location_found, 5);
        }

        public NoParticipatingLocation(Integer iconRes, StationViewModel station, Integer messageRes, int mask) {
            super(iconRes, station, messageRes, mask);
        }
    }

    /**
     * Bits 2, 4 and 8 of the mask replace the matching argument with null.
     */
    public HomeHeaderState(Integer iconRes, StationViewModel station, Integer messageRes, int mask) {
        // Bit 1 has no effect here; for example mask 9 = 8 + 1 clears only messageRes, and mask 5
        // = 4 + 1 clears only station.
        iconRes = (mask & 2) != 0 ? null : iconRes;
        station = (mask & 4) != 0 ? null : station;
        messageRes = (mask & 8) != 0 ? null : messageRes;
        this.iconRes = iconRes;
        this.station = station;
        this.messageRes = messageRes;
    }

    public final Integer iconRes;
    public final StationViewModel station;
    public final Integer messageRes;
}
