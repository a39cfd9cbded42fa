/*
 * Holds the display data for one beacon car wash history entry: its category, product state, code,
 * texts, date, click and divider flags, a timeline of detail states and popup texts. Instances are
 * immutable. equals compares all eleven fields, and hashCode mixes them in the same declaration
 * order, so equal instances hash alike. The no-argument constructor goes through the mask
 * constructor with every default bit set, so every field ends up null or false.
 */
package unnamed;

import com.telnono.fireblade.domain.model.beaconcarwash.BeaconCarWashBalanceProductState;
import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashHistoryViewModeCategory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BeaconCarWashHistoryViewModel {
    public final BeaconCarWashHistoryViewModeCategory category;
    public final BeaconCarWashBalanceProductState state;
    public final String codeNumber;
    public final String title;
    public final String subtitle;
    public final Date date;
    public final boolean isClickable;
    public final boolean showDivider;
    public final List<BeaconCarWashHistoryDetailState> historyTimeline;
    public final String popUpTitle;
    public final String popUpContent;

    public BeaconCarWashHistoryViewModel() {
        // 2047 is 0x7FF, the eleven low bits, one for each field of the mask constructor. Every
        // passed argument is therefore replaced by its default: each reference field becomes null
        // and both flags become false.
        this(null, null, null, null, null, null, false, false, null, null, null, 2047);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BeaconCarWashHistoryViewModel)) return false;
        BeaconCarWashHistoryViewModel other1 = (BeaconCarWashHistoryViewModel) other;
        // Category and state are compared by identity. The other reference fields go through
        // Intrinsics.areEqual, which counts two nulls as equal and otherwise calls equals.
        if (this.category != other1.category) return false;
        if (this.state != other1.state) return false;
        if (!Intrinsics.areEqual(this.codeNumber, other1.codeNumber)) return false;
        if (!Intrinsics.areEqual(this.title, other1.title)) return false;
        if (!Intrinsics.areEqual(this.subtitle, other1.subtitle)) return false;
        if (!Intrinsics.areEqual(this.date, other1.date)) return false;
        if (this.isClickable != other1.isClickable) return false;
        if (this.showDivider != other1.showDivider) return false;
        if (!Intrinsics.areEqual(this.historyTimeline, other1.historyTimeline)) return false;
        if (!Intrinsics.areEqual(this.popUpTitle, other1.popUpTitle)) return false;
        if (!Intrinsics.areEqual(this.popUpContent, other1.popUpContent)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // This is what a null popUpContent contributes; that field is the only one added without a
        // later multiplication by 31.
        int emptyHash = 0;
        BeaconCarWashHistoryViewModeCategory category = this.category;
        // Each step adds a field's hash (zero for null) to the running value and multiplies by 31.
        // With only category set to hash h, this gives 31h before state is added.
        int categoryHash = (category == null ? 0 : category.hashCode()) * 31;
        BeaconCarWashBalanceProductState state = this.state;
        int stateHash = (categoryHash + (state == null ? 0 : state.hashCode())) * 31;
        String codeNumber = this.codeNumber;
        int codeNumberHash = (stateHash + (codeNumber == null ? 0 : codeNumber.hashCode())) * 31;
        String title = this.title;
        int titleHash = (codeNumberHash + (title == null ? 0 : title.hashCode())) * 31;
        String subtitle = this.subtitle;
        int subtitleHash = (titleHash + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        Date date = this.date;
        // The date hash is added and multiplied by 31. Then isClickable and showDivider are folded
        // in, in that order, through BooleanHashing.combine, each with 31 as the multiplier
        // argument.
        int flagsHash = BooleanHashing.combine(
                BooleanHashing.combine((subtitleHash + (date == null ? 0 : date.hashCode())) * 31, 31, isClickable),
                31, showDivider);
        List<BeaconCarWashHistoryDetailState> historyTimeline = this.historyTimeline;
        int timelineHash = (flagsHash + (historyTimeline == null ? 0 : historyTimeline.hashCode())) * 31;
        String popUpTitle = this.popUpTitle;
        int popUpTitleHash = (timelineHash + (popUpTitle == null ? 0 : popUpTitle.hashCode())) * 31;
        String popUpContent = this.popUpContent;
        // The last field is added without multiplying, which completes a 31-based polynomial over
        // the field order.
        return popUpTitleHash + (popUpContent != null ? popUpContent.hashCode() : emptyHash);
    }

    @Override
    public final String toString() {
        // The builder ends with "popUpContent=", and StringBuilderUtils.finish receives the last
        // value and the closing parenthesis separately to complete the text.
        return StringBuilderUtils.finish(new StringBuilder("BeaconCarWashHistoryViewModel(category=").append(this.category)
                .append(", state=").append(this.state).append(", codeNumber=").append(this.codeNumber)
                .append(", title=").append(this.title).append(", subtitle=").append(this.subtitle)
                .append(", date=").append(this.date).append(", isClickable=").append(this.isClickable)
                .append(", showDivider=").append(this.showDivider).append(", historyTimeline=")
                .append(this.historyTimeline).append(", popUpTitle=").append(this.popUpTitle)
                .append(", popUpContent="), this.popUpContent, ")");
    }

    // Default-arguments constructor: every bit set in defaultMask replaces the matching argument with its default.
    public BeaconCarWashHistoryViewModel(BeaconCarWashHistoryViewModeCategory category, BeaconCarWashBalanceProductState state, String codeNumber, String title, String subtitle, Date date, boolean isClickable, boolean showDivider, ArrayList historyTimeline, String popUpTitle, String popUpContent, int defaultMask) {
        // Each bit of defaultMask maps to one parameter in order: 1 category, 2 state, 4
        // codeNumber, and so on up to 0x400 popUpContent. For example, mask 0x40 keeps every
        // argument except isClickable, which becomes false. The historyTimeline argument is an
        // ArrayList but is stored under the List type.
        this.category = (defaultMask & 1) != 0 ? null : category;
        this.state = (defaultMask & 2) != 0 ? null : state;
        this.codeNumber = (defaultMask & 4) != 0 ? null : codeNumber;
        this.title = (defaultMask & 8) != 0 ? null : title;
        this.subtitle = (defaultMask & 0x10) != 0 ? null : subtitle;
        this.date = (defaultMask & 0x20) != 0 ? null : date;
        this.isClickable = (defaultMask & 0x40) != 0 ? false : isClickable;
        this.showDivider = (defaultMask & 0x80) != 0 ? false : showDivider;
        this.historyTimeline = (defaultMask & 0x100) != 0 ? null : historyTimeline;
        this.popUpTitle = (defaultMask & 0x200) != 0 ? null : popUpTitle;
        this.popUpContent = (defaultMask & 0x400) != 0 ? null : popUpContent;
    }
}
