/*
 * Models a card's action as an icon resource, a text resource and a station, any of which a bit
 * mask can null out at construction. Fixed instances cover the empty and no-participating-station
 * cases. The location-in-range and loading variants keep their own icon, text and button color in
 * subclass fields and define value equality over those. Reading fields through a CardAction
 * reference gets the base values, not the subclass ones.
 */
package unnamed;

import com.telnono.b2c.designsystem.button.ShellActionButton;
import com.shell.sitibv.motorist.america.R;
import kotlin.jvm.internal.Intrinsics;

public abstract class CardAction {
    public final Integer cardActionIcon;
    public final Integer cardActionTextId;
    public final StationViewModel station;

    // Each set bit of mask replaces the matching argument with null.
    public CardAction(Integer cardActionIcon, StationViewModel station, Integer cardActionTextId, int mask) {
        // Bit 1 clears the icon, bit 2 the station and bit 4 the text id; for example mask 5 keeps
        // only the station, and 7 clears all three.
        Integer icon = (mask & 1) != 0 ? null : cardActionIcon;
        StationViewModel actionStation = (mask & 2) != 0 ? null : station;
        Integer textId = (mask & 4) != 0 ? null : cardActionTextId;
        this.cardActionIcon = icon;
        this.station = actionStation;
        this.cardActionTextId = textId;
    }

    public static final class NoParticipatingStationCardAction extends CardAction {
        /**
         * Mask 2 clears only the station, which is null already, so the ic_info icon and the
         * no-participating-station text stay.
         */
        public static final NoParticipatingStationCardAction NO_PARTICIPATING_STATION = new NoParticipatingStationCardAction(R.drawable.ic_info, null, R.string.car_wash_no_participating_station, 2);

        public NoParticipatingStationCardAction(Integer cardActionIcon, StationViewModel station, Integer cardActionTextId, int mask) {
            super(cardActionIcon, station, cardActionTextId, mask);
        }
    }

    public static final class EmptyCardAction extends CardAction {
        /**
         * Mask 7 clears every field, so the null arguments make no difference.
         */
        public static final EmptyCardAction EMPTY = new EmptyCardAction(null, null, null, 7);

        public EmptyCardAction(Integer cardActionIcon, StationViewModel station, Integer cardActionTextId, int mask) {
            super(cardActionIcon, station, cardActionTextId, mask);
        }
    }

    public static final class LocationInRangeCardAction extends CardAction {
        /**
         * These fields hide the base fields of the same names. The base icon and text id are
         * nulled by mask 5 in the constructor, so code holding a CardAction reference reads null
         * there, while this subclass reads the navigate text and action icon.
         */
        public final StationViewModel station;
        public final int cardActionTextId;
        public final int cardActionIcon;
        public final ShellActionButton.Color cardActionColor;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LocationInRangeCardAction)) {
                return false;
            }
            LocationInRangeCardAction locationInRangeCardAction = (LocationInRangeCardAction) obj;
            // Compares only the subclass fields; the hidden base fields play no part.
            return Intrinsics.areEqual(this.station, locationInRangeCardAction.station) && this.cardActionTextId == locationInRangeCardAction.cardActionTextId && this.cardActionIcon == locationInRangeCardAction.cardActionIcon && this.cardActionColor == locationInRangeCardAction.cardActionColor;
        }

        @Override
        public final int hashCode() {
            // Combines station, text id, icon and color, the same four fields equals compares, so
            // equal objects hash alike.
            int i = this.station.hashCode() * 31;
            int textIdHash = HashUtils.combineHash(this.cardActionTextId, i, 31);
            int iconHash = HashUtils.combineHash(this.cardActionIcon, textIdHash, 31);
            return this.cardActionColor.hashCode() + iconHash;
        }

        @Override
        public final String toString() {
            return "LocationInRange(station=" + this.station + ", cardActionTextId=" + this.cardActionTextId + ", cardActionIcon=" + this.cardActionIcon + ", cardActionColor=" + this.cardActionColor + ')';
        }

        public LocationInRangeCardAction(StationViewModel station) {
            // Mask 5 clears the base icon and text id but also keeps the station in the base
            // field.
            super(null, station, null, 5);
            ShellActionButton.Color cardActionColor = ShellActionButton.Color.SHELL_DARK_BLUE;
            Intrinsics.checkNotNullParameter(cardActionColor, "cardActionColor");
            this.station = station;
            this.cardActionTextId = R.string.station_locator_list_view_navigate_button;
            this.cardActionIcon = R.drawable.ic_card_action_action_icon;
            this.cardActionColor = cardActionColor;
        }
    }

    public static final class LoadingCardAction extends CardAction {
        public final int cardActionIcon;
        public final ShellActionButton.Color cardActionColor;

        public LoadingCardAction() {
            this(0);
        }

        public LoadingCardAction(int mask) {
            // Mask 7 leaves all base fields null; the action icon and the disabled color live only
            // in this subclass's fields.
            super(null, null, null, 7);
            ShellActionButton.Color cardActionColor = ShellActionButton.Color.DISABLE;
            Intrinsics.checkNotNullParameter(cardActionColor, "cardActionColor");
            this.cardActionIcon = R.drawable.ic_card_action_action_icon;
            this.cardActionColor = cardActionColor;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoadingCardAction)) {
                return false;
            }
            LoadingCardAction loadingCardAction = (LoadingCardAction) obj;
            // Both constructors set the same icon and color, so any two loading actions built
            // through them are equal.
            return this.cardActionIcon == loadingCardAction.cardActionIcon && this.cardActionColor == loadingCardAction.cardActionColor;
        }

        @Override
        public final int hashCode() {
            return (Integer.hashCode(this.cardActionIcon) * 31) + this.cardActionColor.hashCode();
        }

        @Override
        public final String toString() {
            return "Loading(cardActionIcon=" + this.cardActionIcon + ", cardActionColor=" + this.cardActionColor + ')';
        }
    }
}
