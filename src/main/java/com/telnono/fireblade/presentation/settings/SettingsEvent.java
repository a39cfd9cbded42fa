/*
 * Events the settings view model sends to its screen through its event channel. They are a request
 * to check notification permissions for a switch, a request to close the screen, and a snackbar
 * message. Each event has value semantics, with equals, hashCode and toString built from its
 * fields.
 */
package com.telnono.fireblade.presentation.settings;

import unnamed.Preconditions3;
import unnamed.StringBuilderUtils;
import unnamed.SettingsViewItem;

public abstract class SettingsEvent {

    /**
     * Emitted for Canadian e-mail toggles after the switch has already been flipped in the state.
     * It carries the chosen value, the item and whether it is the EV variant.
     */
    public static final class CheckNotificationPermissions extends SettingsEvent {
        public final boolean isOn;
        public final SettingsViewItem item;
        public final boolean isAisEv;

        public CheckNotificationPermissions(boolean isOn, SettingsViewItem item,  boolean isAisEv) {
            super();
            this.isOn = isOn;
            this.item = item;
            this.isAisEv = isAisEv;
        }

        @Override
        public String toString() {
            return StringBuilderUtils.appendAndClose(new StringBuilder("CheckNotificationPermissions(isOn=").append(isOn).append(", item=").append(item)
                    .append(", isAisEv="), isAisEv, ")");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof CheckNotificationPermissions)) return false;
            CheckNotificationPermissions other = (CheckNotificationPermissions) object;
            if (isOn != other.isOn) return false;
            if (!Preconditions3.areEqual(item, other.item)) return false;
            if (isAisEv != other.isAisEv) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Example: isOn true and isAisEv false give ((1231 * 31) + item hash) * 31 + 1237. The
            // item must be non-null here, because its hashCode is called directly, while equals
            // compares items null-safely.
            int result = Boolean.hashCode(isOn);
            result = result * 31 + item.hashCode();
            result = result * 31 + Boolean.hashCode(isAisEv);
            return result;
        }
    }

    public static final class CloseScreen extends SettingsEvent {
        /**
         * One shared instance. Equals still accepts any CloseScreen object, and the fixed hashCode
         * keeps the two consistent.
         */
        public static final CloseScreen INSTANCE = new CloseScreen();

        @Override
        public String toString() {
            return "CloseScreen";
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof CloseScreen)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 2144253187;
        }

    }

    public static final class ShowSnackBar extends SettingsEvent {
        public final String text;

        public ShowSnackBar(String text) {
            super();
            // Rejects a null text, so toString and hashCode can use the field without checks.
            Preconditions3.checkNotNullParameter(text, "text");
            this.text = text;
        }

        @Override
        public final String toString() {
            return StringBuilderUtils.appendAndClose(new StringBuilder("ShowSnackBar(text="), this.text, ")");
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowSnackBar)) {
                return false;
            }
            return Preconditions3.areEqual(this.text, ((ShowSnackBar) obj).text);
        }

        @Override
        public final int hashCode() {
            return this.text.hashCode();
        }
    }
}
