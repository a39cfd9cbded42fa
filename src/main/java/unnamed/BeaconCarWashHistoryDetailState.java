/*
 * A timeline entry for the history detail screen: an action, a site description and a date, each
 * of which may be null. The fragment shows the non-null ones joined by line breaks. Equality and
 * hashing cover all three fields, and toString labels the entry
 * BeaconCarWashHistoryDetailViewModel.
 */
package unnamed;

import java.util.Objects;

public final class BeaconCarWashHistoryDetailState {
    public final String action;
    public final String siteDescription;
    public final String date;

    /**
     * All three fields are null here, which the fragment renders as a text view with empty text.
     */
    public BeaconCarWashHistoryDetailState() {
        this(null, null, null);
    }

    public BeaconCarWashHistoryDetailState(String action, String siteDescription, String date) {
        this.action = action;
        this.siteDescription = siteDescription;
        this.date = date;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BeaconCarWashHistoryDetailState)) return false;
        BeaconCarWashHistoryDetailState that = (BeaconCarWashHistoryDetailState) o;
        return Objects.equals(action, that.action) &&
                Objects.equals(siteDescription, that.siteDescription) &&
                Objects.equals(date, that.date);
    }

    @Override
    public int hashCode() {
        int result = action != null ? action.hashCode() : 0;
        result = 31 * result + (siteDescription != null ? siteDescription.hashCode() : 0);
        result = 31 * result + (date != null ? date.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BeaconCarWashHistoryDetailViewModel(" +
                "action=" + action + ", " +
                "siteDescription=" + siteDescription + ", " +
                "date=" + date + ")";
    }

}
