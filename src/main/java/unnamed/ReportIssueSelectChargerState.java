/*
 * Screen state for choosing a charger when reporting an issue, made of a fixed back icon, a title
 * and a list of item configurations. Equality, hashing and text output cover all three fields.
 */
package unnamed;

import com.telnono.b2c.designsystem.topbar.ShellTopBar;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReportIssueSelectChargerState {

    public final ShellTopBar.NavigationOption topBarIcon;

    public final TextContent title;
    public final List<ItemTrailConfig> list;

    public ReportIssueSelectChargerState(TextContent title, List list) {
        // The icon is always BACK, not a parameter, so two states can differ only by title and
        // list.
        this.topBarIcon = ShellTopBar.NavigationOption.BACK;
        this.title = title;
        this.list = list;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReportIssueSelectChargerState)) {
            return false;
        }
        ReportIssueSelectChargerState other = (ReportIssueSelectChargerState) o;
        if (this.topBarIcon != other.topBarIcon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        // Lists compare by contents through their own equals, so two separate lists with equal
        // items in the same order match.
        if (!Intrinsics.areEqual(this.list, other.list)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combined as ((icon * 31) + title) * 31 + list. Title and list are dereferenced, so both
        // must be non-null.
        int result = this.topBarIcon.hashCode() * 31;
        result = (this.title.hashCode() + result) * 31;
        return this.list.hashCode() + result;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendList(new StringBuilder("EvRechargeReportIssueSelectChargerViewModel(topBarIcon=").append(this.topBarIcon)
                .append(", title=").append(this.title).append(", list="), this.list, ")");
    }

    public ReportIssueSelectChargerState() {
        // throw null raises a NullPointerException, so instances come only from the two-argument
        // constructor.
        throw null;
    }
}
