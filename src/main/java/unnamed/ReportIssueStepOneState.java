/*
 * Immutable view state for the first step of reporting an issue. It holds a top-bar option, title,
 * station, address, an EVSE id, divider text and four issue rows. equals, hashCode and toString
 * cover all ten fields, so states built from equal parts compare equal.
 */
package unnamed;

import com.telnono.b2c.designsystem.topbar.ShellTopBar;

public final class ReportIssueStepOneState {
    public final String divider;
    public final ShellTopBar.NavigationOption topBarIcon;
    public final TextContent title;
    public final ItemTrailConfig station;
    public final ItemTrailConfig address;
    public final ItemTrailConfig evseId;
    public final ItemTrailConfig issue1;
    public final ItemTrailConfig issue2;
    public final ItemTrailConfig issue3;
    public final ItemTrailConfig issue4;

    public ReportIssueStepOneState(ShellTopBar.NavigationOption topBarIcon, TextContent title, ItemTrailConfig station, ItemTrailConfig address, ItemTrailConfig evseId, String divider, ItemTrailConfig issue1, ItemTrailConfig issue2, ItemTrailConfig issue3, ItemTrailConfig issue4) {
        // Only topBarIcon and divider pass through Preconditions3.checkParameter; the other eight
        // arguments are stored without a check.
        Preconditions3.checkParameter(topBarIcon, "topBarIcon");
        Preconditions3.checkParameter(divider, "divider");
        this.topBarIcon = topBarIcon;
        this.title = title;
        this.station = station;
        this.address = address;
        this.evseId = evseId;
        this.divider = divider;
        this.issue1 = issue1;
        this.issue2 = issue2;
        this.issue3 = issue3;
        this.issue4 = issue4;
    }

    /**
     * topBarIcon is compared by identity and every other field through Preconditions3.areEqual.
     * Any new field must be added here and in hashCode together.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportIssueStepOneState)) {
            return false;
        }
        ReportIssueStepOneState other = (ReportIssueStepOneState) obj;
        if (this.topBarIcon != other.topBarIcon) {
            return false;
        }
        if (!Preconditions3.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.station, other.station)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.address, other.address)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.evseId, other.evseId)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.divider, other.divider)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.issue1, other.issue1)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.issue2, other.issue2)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.issue3, other.issue3)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.issue4, other.issue4)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in constructor order with multiplier 31. Hashes of 1 for topBarIcon
        // and 2 for title give (2 + 31) * 31 = 1023 before station is added.
        int result = this.topBarIcon.hashCode() * 31;
        result = (this.title.hashCode() + result) * 31;
        result = (this.station.hashCode() + result) * 31;
        result = (this.address.hashCode() + result) * 31;
        // evseId is the only field hashed null-safely, counting as 0 when null. The others call
        // hashCode directly, so they must not be null here.
        ItemTrailConfig evseId = this.evseId;
        // divider is mixed in through HashCodeHelper.combine with multiplier 31, not inline like
        // the other fields.
        result = HashCodeHelper.combine((result + (evseId == null ? 0 : evseId.hashCode())) * 31, 31, this.divider);
        result = (this.issue1.hashCode() + result) * 31;
        result = (this.issue2.hashCode() + result) * 31;
        result = (this.issue3.hashCode() + result) * 31;
        return this.issue4.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Lists every field in constructor order as name=value.
        StringBuilder sb = new StringBuilder("EvRechargeReportIssueStepOneViewModel(topBarIcon=");
        sb.append(this.topBarIcon);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", station=");
        sb.append(this.station);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", evseId=");
        sb.append(this.evseId);
        sb.append(", divider=");
        sb.append(this.divider);
        sb.append(", issue1=");
        sb.append(this.issue1);
        sb.append(", issue2=");
        sb.append(this.issue2);
        sb.append(", issue3=");
        sb.append(this.issue3);
        sb.append(", issue4=");
        sb.append(this.issue4);
        sb.append(")");
        return sb.toString();
    }
}
