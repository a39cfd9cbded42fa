/*
 * Defines the game details screen's one-shot events; GoBack is the only one and is used through
 * one shared instance.
 */
package com.telnono.fireblade.presentation.loyalty.games;

public abstract class GamesEvent {
    public static final class GoBack extends GamesEvent {
        public static final GoBack instance = new GoBack();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GoBack)) {
                return false;
            }
            // All GoBack objects compare equal, which matches the fixed hash code below.
            return true;
        }

        @Override
        public final int hashCode() {
            return 1918609009;
        }

        @Override
        public final String toString() {
            return "GoBack";
        }
    }
}
