/*
 * Defines the play zone's one-shot screen events; its single case, GoBack, is used through one
 * shared instance.
 */
package com.telnono.fireblade.presentation.loyalty.gameplayzone;

public abstract class GameplayZoneEvent {
    public static final class GoBack extends GameplayZoneEvent {
        public static final GoBack instance = new GoBack();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GoBack)) {
                return false;
            }
            // Every GoBack equals every other GoBack, matching the constant hash code below.
            return true;
        }

        @Override
        public final int hashCode() {
            return 1989448118;
        }

        @Override
        public final String toString() {
            return "GoBack";
        }
    }
}
