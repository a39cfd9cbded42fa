/*
 * Serializable value object for a station detail screen, with equals, hashCode and toString over
 * its four fields and a constructor that reads two options from an int bit mask.
 */
package unnamed;

import java.io.Serializable;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class EvStationLocatorDetailParams implements Serializable {
    public final Date lastUpdated;
    public final StationViewModel station;
    public final String physicalReferenceSelected;
    public final boolean showAllDetails;

    public EvStationLocatorDetailParams(Date lastUpdated,
            StationViewModel station,
            String physicalReference,
            int menu
    ) {
        // A null station throws here, so station is never null afterwards.
        Intrinsics.checkNotNullParameter(station, "station");
        // Bit 4 drops the given reference and bit 8 turns on showAllDetails; with menu 12 the
        // reference is null and showAllDetails is true, and with menu 0 the reference is kept and
        // showAllDetails is false.
        String string = (menu & 4) != 0 ? null : physicalReference;
        boolean bl = (menu & 8) != 0;
        this.lastUpdated = lastUpdated;
        this.station = station;
        this.physicalReferenceSelected = string;
        this.showAllDetails = bl;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EvStationLocatorDetailParams)) {
            return false;
        }
        EvStationLocatorDetailParams evStationModel = (EvStationLocatorDetailParams)object;
        // areEqual is null-safe, so two null dates or references count as equal.
        if (!Intrinsics.areEqual(this.lastUpdated, evStationModel.lastUpdated)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.station, evStationModel.station)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.physicalReferenceSelected, evStationModel.physicalReferenceSelected)) {
            return false;
        }
        return this.showAllDetails == evStationModel.showAllDetails;
    }

    @Override
    public final int hashCode() {
        Date date = this.lastUpdated;
        // Each field is folded in with a multiplier of 31, with null date or reference counting as
        // 0; station needs no null check because the constructor rejects null.
        int n = (date == null ? 0 : date.hashCode()) * 31;
        int n2 = (this.station.hashCode() + n) * 31;
        String string = this.physicalReferenceSelected;
        int n3 = (n2 + (string != null ? string.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.showAllDetails) + n3;
    }

    @Override
    public final String toString() {
        return "EvStationLocatorDetailParams(lastUpdated=" + this.lastUpdated + ", station=" + this.station + ", physicalReferenceSelected=" + this.physicalReferenceSelected + ", showAllDetails=" + this.showAllDetails + ")";
    }
}
