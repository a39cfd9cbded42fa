/*
 * Immutable, Serializable row model for an EV station detail list, holding seventeen display
 * fields such as title, icons, flags, opening schedule, port data and an inline notification type.
 * The full constructor checks rowType, title and inlineNotificationType with Preconditions3 before
 * storing them. The mask constructor fills in defaults and then delegates to it, and copy rebuilds
 * an instance with a new loading flag. equals, hashCode and toString all cover the same seventeen
 * fields in constructor order, so equal rows hash alike and print alike.
 */
package unnamed;

import com.telnono.b2c.designsystem.inlinenotification.ShellInlineNotification;
import com.telnono.b2c.designsystem.label.LabelViewModel;
import com.telnono.fireblade.domain.model.stationsev.PlugType;
import com.telnono.fireblade.presentation.stationlocatorev.model.EvStationDetailRowType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class EvStationDetailViewModel implements Serializable {
    public final boolean isLoadingText;

    public final ShellInlineNotification.InlineNotificationTypeBackground inlineNotificationType;

    public final EvStationDetailRowType rowType;

    public final Integer trailResId;

    /**
     * May be null; it is compared through Preconditions3.areEqual and hashed with the list's own
     * hashCode, with 0 used when null.
     */
    public final List<OpeningDayViewModel> openingSchedule;

    public final PlugType plugType;

    public final Integer iconResId;

    public final LabelViewModel.LabelViewModelParams isYourSearchMiniLabel;

    public final String subtitle;

    public final String portName;

    public final String portTariffText;

    public final String title;

    public final String portId;

    public final boolean isEnable;

    public final boolean isLoading;

    public final boolean isClickable;

    public final boolean showDivider;

    /**
     * Only rowType, title and inlineNotificationType are checked for null; every other reference
     * may be null and is stored as given, the schedule list included, without a copy.
     */
    public EvStationDetailViewModel(EvStationDetailRowType rowType, Integer iconResId, String title, String subtitle, boolean isEnable, boolean isLoading, boolean isClickable, boolean showDivider, List<OpeningDayViewModel> openingSchedule, String portId, PlugType plugType, String portName, boolean isLoadingText, String portTariffText, ShellInlineNotification.InlineNotificationTypeBackground inlineNotificationType, Integer trailResId, LabelViewModel.LabelViewModelParams isYourSearchMiniLabel) {
        Preconditions3.checkNotNullParameter(rowType, "rowType");
        Preconditions3.checkNotNullParameter(title, "title");
        Preconditions3.checkNotNullParameter(inlineNotificationType, "inlineNotificationType");
        this.rowType = rowType;
        this.iconResId = iconResId;
        this.title = title;
        this.subtitle = subtitle;
        this.isEnable = isEnable;
        this.isLoading = isLoading;
        this.isClickable = isClickable;
        this.showDivider = showDivider;
        this.openingSchedule = openingSchedule;
        this.portId = portId;
        this.plugType = plugType;
        this.portName = portName;
        this.isLoadingText = isLoadingText;
        this.portTariffText = portTariffText;
        this.inlineNotificationType = inlineNotificationType;
        this.trailResId = trailResId;
        this.isYourSearchMiniLabel = isYourSearchMiniLabel;
    }

    // Bits set in defaultsMask replace the matching argument with its default value
    public EvStationDetailViewModel(EvStationDetailRowType rowType, Integer iconResId, String title, String subtitle, boolean isEnable, boolean isClickable, boolean showDivider, ArrayList openingSchedule, String portId, PlugType plugType, String portName, boolean isLoadingText, String portTariffText, Integer trailResId, LabelViewModel.LabelViewModelParams isYourSearchMiniLabel, int defaultsMask) {
        // Bit map traced from the ternaries: 0x2 iconResId, 0x8 subtitle, 0x10 isEnable, 0x40
        // isClickable, 0x100 openingSchedule, 0x200 portId, 0x400 plugType, 0x800 portName, 0x1000
        // isLoadingText, 0x2000 portTariffText, 0x8000 trailResId and 0x10000 the mini label fall
        // back to null or false, while 0x80 sets showDivider to true. isLoading is always false
        // and inlineNotificationType always TEAL; rowType and title are always taken as given.
        // Example: mask 0x82 keeps every argument except that the icon becomes null and the
        // divider is shown.
        this(rowType, (defaultsMask & 2) != 0 ? null : iconResId, title, (defaultsMask & 8) != 0 ? null : subtitle,
                (defaultsMask & 0x10) != 0 ? false : isEnable, false,
                (defaultsMask & 0x40) != 0 ? false : isClickable, (defaultsMask & 0x80) != 0 ? true : showDivider,
                (defaultsMask & 0x100) != 0 ? null : openingSchedule, (defaultsMask & 0x200) != 0 ? null : portId,
                (defaultsMask & 0x400) != 0 ? null : plugType, (defaultsMask & 0x800) != 0 ? null : portName,
                (defaultsMask & 0x1000) != 0 ? false : isLoadingText, (defaultsMask & 0x2000) != 0 ? null : portTariffText,
                ShellInlineNotification.InlineNotificationTypeBackground.TEAL, (0x8000 & defaultsMask) != 0 ? null : trailResId,
                (defaultsMask & 0x10000) != 0 ? null : isYourSearchMiniLabel);
    }

    /**
     * Carries every field over from source except two. With bit 32 set, isLoading keeps the source
     * value; otherwise it takes the argument. With bit 64 set, isClickable keeps the source value;
     * otherwise it becomes false. Example: copy(row, true, 64) gives a loading row that keeps its
     * clickability.
     */
    public static EvStationDetailViewModel copy(EvStationDetailViewModel source, boolean isLoading, int mask) {
        EvStationDetailRowType rowType = source.rowType;
        Integer iconResId = source.iconResId;
        String title = source.title;
        String subtitle = source.subtitle;
        boolean isEnable = source.isEnable;
        boolean newIsLoading;
        if ((mask & 32) != 0) {
            newIsLoading = source.isLoading;
        } else {
            newIsLoading = isLoading;
        }

        boolean newIsClickable;
        if ((mask & 64) != 0) {
            newIsClickable = source.isClickable;
        } else {
            newIsClickable = false;
        }

        Preconditions3.checkNotNullParameter(rowType, "rowType");
        Preconditions3.checkNotNullParameter(title, "title");
        Preconditions3.checkNotNullParameter(source.inlineNotificationType, "inlineNotificationType");
        return new EvStationDetailViewModel(rowType, iconResId, title, subtitle, isEnable, newIsLoading, newIsClickable, source.showDivider, source.openingSchedule, source.portId, source.plugType, source.portName, source.isLoadingText, source.portTariffText, source.inlineNotificationType, source.trailResId, source.isYourSearchMiniLabel);
    }

    /**
     * rowType, plugType and inlineNotificationType are compared by reference, the booleans
     * directly, and every other field through Preconditions3.areEqual. The first mismatch, checked
     * in constructor order, returns false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EvStationDetailViewModel)) {
            return false;
        } else {
            EvStationDetailViewModel that = (EvStationDetailViewModel) other;
            if (this.rowType != that.rowType) {
                return false;
            } else if (!Preconditions3.areEqual(this.iconResId, that.iconResId)) {
                return false;
            } else if (!Preconditions3.areEqual(this.title, that.title)) {
                return false;
            } else if (!Preconditions3.areEqual(this.subtitle, that.subtitle)) {
                return false;
            } else if (this.isEnable != that.isEnable) {
                return false;
            } else if (this.isLoading != that.isLoading) {
                return false;
            } else if (this.isClickable != that.isClickable) {
                return false;
            } else if (this.showDivider != that.showDivider) {
                return false;
            } else if (!Preconditions3.areEqual(this.openingSchedule, that.openingSchedule)) {
                return false;
            } else if (!Preconditions3.areEqual(this.portId, that.portId)) {
                return false;
            } else if (this.plugType != that.plugType) {
                return false;
            } else if (!Preconditions3.areEqual(this.portName, that.portName)) {
                return false;
            } else if (this.isLoadingText != that.isLoadingText) {
                return false;
            } else if (!Preconditions3.areEqual(this.portTariffText, that.portTariffText)) {
                return false;
            } else if (this.inlineNotificationType != that.inlineNotificationType) {
                return false;
            } else if (!Preconditions3.areEqual(this.trailResId, that.trailResId)) {
                return false;
            } else {
                return Preconditions3.areEqual(this.isYourSearchMiniLabel, that.isYourSearchMiniLabel);
            }
        }
    }

    /**
     * Folds each field in constructor order as (running value + field hash) * 31, taking 0 for a
     * null field. title and the five booleans go through StringHashing.combine and
     * BooleanHashing.combine with multiplier 31. rowType and inlineNotificationType are hashed
     * without a null test, which rests on the constructor's checks.
     */
    @Override
    public final int hashCode() {
        int result = rowType.hashCode() * 31;
        int nullHash = 0;
        Integer iconResId = this.iconResId;
        int withTitle = StringHashing.combine((result + (iconResId == null ? 0 : iconResId.hashCode())) * 31, 31, title);
        String subtitle = this.subtitle;
        int withFlags = BooleanHashing.combine(BooleanHashing.combine(BooleanHashing.combine(BooleanHashing.combine((withTitle + (subtitle == null ? 0 : subtitle.hashCode())) * 31, 31, isEnable), 31, isLoading), 31, isClickable), 31, showDivider);
        List<OpeningDayViewModel> openingSchedule = this.openingSchedule;
        int withSchedule = (withFlags + (openingSchedule == null ? 0 : openingSchedule.hashCode())) * 31;
        String portId = this.portId;
        int withPortId = (withSchedule + (portId == null ? 0 : portId.hashCode())) * 31;
        PlugType plugType = this.plugType;
        int withPlugType = (withPortId + (plugType == null ? 0 : plugType.hashCode())) * 31;
        String portName = this.portName;
        int withLoadingText = BooleanHashing.combine((withPlugType + (portName == null ? 0 : portName.hashCode())) * 31, 31, isLoadingText);
        String portTariffText = this.portTariffText;
        int withTariff = (withLoadingText + (portTariffText == null ? 0 : portTariffText.hashCode())) * 31;
        int withNotification = (inlineNotificationType.hashCode() + withTariff) * 31;
        Integer trailResId = this.trailResId;
        int withTrail = (withNotification + (trailResId == null ? 0 : trailResId.hashCode())) * 31;
        LabelViewModel.LabelViewModelParams miniLabel = this.isYourSearchMiniLabel;
        // The last field is added without a trailing multiplication by 31.
        return withTrail + (miniLabel != null ? miniLabel.hashCode() : nullHash);
    }

    @Override
    public final String toString() {
        // Prints every field as name=value in constructor order; null fields appear as "null"
        // through string concatenation.
        String text = "EvStationDetailViewModel(rowType=" + this.rowType + ", iconResId=" + this.iconResId + ", title=" + this.title + ", subtitle=" + this.subtitle + ", isEnable=" + this.isEnable + ", isLoading=" + this.isLoading + ", isClickable=" + this.isClickable + ", showDivider=" + this.showDivider + ", openingSchedule=" + this.openingSchedule + ", portId=" + this.portId + ", plugType=" + this.plugType + ", portName=" + this.portName + ", isLoadingText=" + this.isLoadingText + ", portTariffText=" + this.portTariffText + ", inlineNotificationType=" + this.inlineNotificationType + ", trailResId=" + this.trailResId + ", isYourSearchMiniLabel=" + this.isYourSearchMiniLabel + ")";
        return text;
    }
}
