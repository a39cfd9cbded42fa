/*
 * Immutable row data for one EV pricing station: a required title and subtitle plus an optional
 * icon resource id. Equality, hashing and toString are all based on these three fields.
 */
package unnamed;

public final class EvRechargePricingStationItem {
    /**
     * Null means the row has no icon. Equals and hashCode accept null here.
     */
    public final Integer iconResId;
    public final String title;
    public final String subtitle;

    public EvRechargePricingStationItem(String title, String subtitle, Integer iconResId) {
        Preconditions3.checkNotNullParameter(title, "title");
        Preconditions3.checkNotNullParameter(subtitle, "subtitle");
        this.iconResId = iconResId;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EvRechargePricingStationItem)) {
            return false;
        }
        EvRechargePricingStationItem evRechargePricingStationItem = (EvRechargePricingStationItem) other;
        if (!Preconditions3.areEqual(this.iconResId, evRechargePricingStationItem.iconResId)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.title, evRechargePricingStationItem.title)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.subtitle, evRechargePricingStationItem.subtitle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.iconResId;
        // The icon hash, or 0 when there is no icon, is multiplied by 31 and mixed with the title.
        // The subtitle hash is then added, so any field that equals compares can change the
        // result.
        return this.subtitle.hashCode() + HashCodeHelper.mix((num == null ? 0 : num.hashCode()) * 31, 31, this.title);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EvRechargePricingStationViewModel(iconResId=");
        sb.append(this.iconResId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        return StringBuilderUtils.finish(sb, this.subtitle, ")");
    }
}
