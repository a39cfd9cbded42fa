/*
 * Serializable record of one car wash product history entry that uses value-based equality. equals
 * compares all six fields, passing the five reference fields through Preconditions3.areEqual.
 * hashCode folds the same fields with multiplier 31, so equal records hash alike. Only id is
 * checked at construction, and the other text fields and the date may be null.
 */
package unnamed;

import java.io.Serializable;
import java.util.Date;

public final class BeaconCarWashProductHistory implements Serializable {
    public final String id;

    public final String action;

    public final String actionDescription;

    public final String siteDescription;

    public final Date date;

    public final boolean isBonus;

    public BeaconCarWashProductHistory(String id, String action, String actionDescription, String siteDescription, Date date, boolean isBonus) {
        // id is the only argument checked here, and hashCode dereferences id directly while it
        // null-checks every other reference field.
        Preconditions3.checkNotNullParameter(id, "");
        this.id = id;
        this.action = action;
        this.actionDescription = actionDescription;
        this.siteDescription = siteDescription;
        this.date = date;
        this.isBonus = isBonus;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BeaconCarWashProductHistory)) {
            return false;
        }
        BeaconCarWashProductHistory beaconCarWashProductHistory = (BeaconCarWashProductHistory) other;
        if (!Preconditions3.areEqual(this.id, beaconCarWashProductHistory.id)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.action, beaconCarWashProductHistory.action)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.actionDescription, beaconCarWashProductHistory.actionDescription)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.siteDescription, beaconCarWashProductHistory.siteDescription)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.date, beaconCarWashProductHistory.date)) {
            return false;
        }
        return this.isBonus == beaconCarWashProductHistory.isBonus;
    }

    @Override
    public int hashCode() {
        // Fields are folded with the usual 31 multiplier in declaration order, and a null optional
        // field adds 0, so a null action hashes the same as an action whose hash is 0.
        int hashCode = this.id.hashCode() * 31;
        String str = this.action;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.actionDescription;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.siteDescription;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Date date = this.date;
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return ((hashCode4 + (date != null ? date.hashCode() : 0)) * 31) + Boolean.hashCode(this.isBonus);
    }

    @Override
    public String toString() {
        // Writes field=value pairs in declaration order, then hands the builder, the bonus flag
        // and the closing parenthesis to HashListHelper to finish the text.
        return HashListHelper.appendBoolAndString(new StringBuilder("BeaconCarWashBalanceProductHistory(id=").append(this.id).append(", action=").append(this.action).append(", actionDescription=").append(this.actionDescription).append(", siteDescription=").append(this.siteDescription).append(", date=").append(this.date).append(", isBonus="), this.isBonus, ")");
    }
}
