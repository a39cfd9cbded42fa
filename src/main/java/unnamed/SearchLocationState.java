/*
 * Serializable value pairing a required location name with an optional location, compared by both
 * fields, hashed with multiplier 31 and printed with both.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class SearchLocationState implements Serializable {
    public final String locationName;
    public final Location2 location;

    public SearchLocationState(Location2 location2, String locationName) {
        // Only the name is null-checked; location may be null, which equals and hashCode both
        // handle.
        Intrinsics.checkNotNullParameter(locationName, "locationName");
        this.locationName = locationName;
        this.location = location2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchLocationState)) {
            return false;
        }
        SearchLocationState searchLocationState = (SearchLocationState) obj;
        if (!Intrinsics.areEqual(this.locationName, searchLocationState.locationName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, searchLocationState.location)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Name hash times 31 plus location hash, null counting as 0: a name hash of 7 with no
        // location gives 217.
        return (this.location == null ? 0 : this.location.hashCode()) + (this.locationName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SearchLocationViewModel(locationName=" + this.locationName + ", location=" + this.location + ")";
    }
}
