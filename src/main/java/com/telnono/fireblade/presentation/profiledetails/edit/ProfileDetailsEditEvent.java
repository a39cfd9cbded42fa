/*
 * Defines the one-off events the profile edit model sends to its screen through its event channel:
 * closing the screen, hiding the keyboard, and showing a snackbar with a message. The two events
 * without a message are singletons reached through INSTANCE, equal by type and hashed to a fixed
 * constant, while the snackbar event compares and hashes by its msg text.
 */
package com.telnono.fireblade.presentation.profiledetails.edit;

import unnamed.Preconditions3;
import unnamed.StringBuilderUtils;

public abstract class ProfileDetailsEditEvent {

    public static final class CloseScreen extends ProfileDetailsEditEvent {
        public static final CloseScreen INSTANCE = new CloseScreen();

        /**
         * Any two CloseScreen objects are equal, even one not obtained through INSTANCE, which
         * keeps equality consistent with the constant hashCode.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CloseScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -25848539;
        }

        @Override
        public final String toString() {
            return "CloseScreen";
        }
    }

    public static final class HideKeyboard extends ProfileDetailsEditEvent {
        public static final HideKeyboard INSTANCE = new HideKeyboard();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HideKeyboard)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -346189144;
        }

        @Override
        public final String toString() {
            return "HideKeyBoard";
        }
    }

    public static final class ShowProfileUpdatedSnackbar extends ProfileDetailsEditEvent {
        public final String msg;

        public ShowProfileUpdatedSnackbar(String msg) {
            this.msg = msg;
        }

        @Override
        public final String toString() {
            return StringBuilderUtils.finish(new StringBuilder("ShowProfileUpdatedSnackBar(msg="), this.msg, ")");
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowProfileUpdatedSnackbar)) {
                return false;
            }
            ShowProfileUpdatedSnackbar showProfileUpdatedSnackbar = (ShowProfileUpdatedSnackbar) other;
            // Two snackbar events with the same msg text are equal, so a collector cannot tell
            // repeated sends of the same message apart by equality.
            if (!Preconditions3.areEqual(this.msg, showProfileUpdatedSnackbar.msg)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // msg must be non-null here, since msg.hashCode() throws NullPointerException on null.
            return this.msg.hashCode();
        }
    }
}
