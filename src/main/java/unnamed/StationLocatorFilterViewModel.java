/*
 * Row model for a station-locator filter list: optional text, an item id, separator and selection
 * flags, and a filter type. getLabel derives the displayed label from the filter type's ordinal
 * and the item id, using StationLabels for item-based types, string resources for fixed types, and
 * divider titles for the ordinal 0 type.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import com.telnono.fireblade.presentation.stationlocator.filter.FilterType;
import com.shell.sitibv.motorist.america.R;
import kotlin.jvm.internal.Intrinsics;

public final class StationLocatorFilterViewModel {
    public final String text;
    public final int itemId;
    public final boolean isSeparator;
    /**
     * Mutable, and used by equals and hashCode, so flipping it changes the instance's hash.
     */
    public boolean isSelected;
    public final FilterType filterType;

    public StationLocatorFilterViewModel() {
        // Mask 31 sets all five bits, so every field gets its default: null text, id -1, both
        // flags false, FilterType.NONE.
        this(null, 0, false, false, null, 31);
    }

    // Each bit set in defaultsMask replaces the matching argument with its default value.
    public StationLocatorFilterViewModel(String text, int itemId, boolean isSeparator, boolean isSelected, FilterType filterType, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            text = null;
        }
        if ((defaultsMask & 2) != 0) {
            itemId = -1;
        }
        if ((defaultsMask & 4) != 0) {
            isSeparator = false;
        }
        if ((defaultsMask & 8) != 0) {
            isSelected = false;
        }
        if ((defaultsMask & 0x10) != 0) {
            filterType = FilterType.NONE;
        }
        // filterType can only be null here if it was passed as null without bit 0x10 set.
        Intrinsics.checkNotNullParameter(filterType, "filterType");
        this.text = text;
        this.itemId = itemId;
        this.isSeparator = isSeparator;
        this.isSelected = isSelected;
        this.filterType = filterType;
    }

    /**
     * Does not read the text field.
     */
    public final String getLabel() {
        int itemId = this.itemId;
        String label;
        switch (this.filterType.ordinal()) {
            // Ordinals 1 and 2 map the item id through StationLabels. Ordinals 3 and 4 use one
            // fixed string each and ignore the id.
            case 1:
                label = StationLabels.amenityLabel(itemId);
                break;
            case 2:
                label = StationLabels.fuelTypeLabel(itemId);
                break;
            case 4:
                label = ServiceLocator.INSTANCE.getString(R.string.card_multi_1);
                break;
            case 3:
                label = ServiceLocator.INSTANCE.getString(R.string.vehicle_1);
                break;
            case 0:
                // Separator rows: the item id selects the section divider title.
                if (itemId == 1) {
                    label = ServiceLocator.INSTANCE.getString(R.string.station_locator_filter_screen_divider_amenities);
                } else if (itemId == 2) {
                    label = ServiceLocator.INSTANCE.getString(R.string.station_locator_filter_screen_divider_fuels);
                } else if (itemId == 3) {
                    label = ServiceLocator.INSTANCE.getString(R.string.station_locator_filter_screen_divider_shell_card);
                } else if (itemId == 4) {
                    label = ServiceLocator.INSTANCE.getString(R.string.station_locator_filter_screen_divider_vehicle);
                } else {
                    // Only divider ids 1 to 4 are supported. Any other id, such as the default -1,
                    // throws.
                    throw new UnsupportedOperationException();
                }
                break;
            default:
                // An ordinal above 4 throws NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
        }
        return label;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StationLocatorFilterViewModel)) {
            return false;
        }
        StationLocatorFilterViewModel stationLocatorFilterViewModel = (StationLocatorFilterViewModel) o;
        return Intrinsics.areEqual(this.text, stationLocatorFilterViewModel.text) && this.itemId == stationLocatorFilterViewModel.itemId && this.isSeparator == stationLocatorFilterViewModel.isSeparator && this.isSelected == stationLocatorFilterViewModel.isSelected && this.filterType == stationLocatorFilterViewModel.filterType;
    }

    @Override
    public final int hashCode() {
        String str = this.text;
        int result = (str == null ? 0 : str.hashCode()) * 31;
        // Chains text, itemId and both flags with multiplier 31. filterType is added last, in the
        // same field order as equals.
        int combined = HashCodes.hashBoolean(HashCodes.hashBoolean(StringFormatter.combine(this.itemId, result, 31), 31, this.isSeparator), 31, this.isSelected);
        return this.filterType.hashCode() + combined;
    }

    @Override
    public final String toString() {
        String str = this.text;
        int i = this.itemId;
        boolean separator = this.isSeparator;
        boolean selected = this.isSelected;
        FilterType filterType = this.filterType;
        StringBuilder sb = new StringBuilder();
        sb.append("StationLocatorFilterViewModel(text=");
        sb.append(str);
        sb.append(", itemId=");
        sb.append(i);
        sb.append(", isSeparator=");
        sb.append(separator);
        sb.append(", isSelected=");
        sb.append(selected);
        sb.append(", filterType=");
        sb.append(filterType);
        sb.append(")");
        return sb.toString();
    }
}
