/*
 * Immutable view state for the nearest-station section. It holds the body text and a fixed info
 * icon for the case where no station is found, a station view model that may be null, and a
 * nearest-station card. All four fields take part in equals, hashCode and toString.
 */
package unnamed;

import com.shell.sitibv.motorist.america.R;

public final class NearestStationSectionViewModel {
    public final String noStationBody;
    public final int noStationIconResId;
    public final StationViewModel nearestStationViewModel;
    public final NearestStationCard nearestStationCardViewModel;

    public NearestStationSectionViewModel(String noStationBody, StationViewModel issueReport, NearestStationCard nearestStationCard) {
        Preconditions3.checkNotNullParameter(noStationBody, "noStationBody");
        this.noStationBody = noStationBody;
        // The icon is always the info drawable and is not a constructor argument, yet it still
        // counts in equality, hashing and text.
        this.noStationIconResId = R.drawable.ic_info;
        this.nearestStationViewModel = issueReport;
        this.nearestStationCardViewModel = nearestStationCard;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NearestStationSectionViewModel)) {
            return false;
        }
        NearestStationSectionViewModel nearestStationSectionViewModel = (NearestStationSectionViewModel) obj;
        // Fields are compared in declaration order, and the icon ids are compared as plain ints.
        return Preconditions3.areEqual(this.noStationBody, nearestStationSectionViewModel.noStationBody) && this.noStationIconResId == nearestStationSectionViewModel.noStationIconResId && Preconditions3.areEqual(this.nearestStationViewModel, nearestStationSectionViewModel.nearestStationViewModel) && Preconditions3.areEqual(this.nearestStationCardViewModel, nearestStationSectionViewModel.nearestStationCardViewModel);
    }

    public final int hashCode() {
        // combineHash folds the icon id into the body hash, which is first multiplied by 31.
        int m = HashUtils.combineHash(this.noStationIconResId, this.noStationBody.hashCode() * 31, 31);
        StationViewModel nearestStationViewModel = this.nearestStationViewModel;
        // A null station model contributes 0; the result is multiplied by 31 and the card's hash
        // is added, so hashing needs a non-null card.
        return this.nearestStationCardViewModel.hashCode() + ((m + (nearestStationViewModel == null ? 0 : nearestStationViewModel.hashCode())) * 31);
    }

    public final String toString() {
        return "NearestStationSectionViewModel(noStationBody=" + this.noStationBody + ", noStationIconResId=" + this.noStationIconResId + ", nearestStationViewModel=" + this.nearestStationViewModel + ", nearestStationCardViewModel=" + this.nearestStationCardViewModel + ")";
    }
}
