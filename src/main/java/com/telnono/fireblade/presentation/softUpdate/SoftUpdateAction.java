/*
 * Defines the soft-update screen's actions as subclasses of an abstract base. The only action here
 * is a stateless singleton that asks for the screen to close.
 */
package com.telnono.fireblade.presentation.softUpdate;

public abstract class SoftUpdateAction {
    public static final class CloseSoftUpdateScreen extends SoftUpdateAction {
        public static final CloseSoftUpdateScreen INSTANCE = new CloseSoftUpdateScreen();

        /**
         * Every CloseSoftUpdateScreen equals every other, and the fixed hash code keeps equals and
         * hashCode consistent.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CloseSoftUpdateScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1784213844;
        }

        @Override
        public final String toString() {
            return "CloseSoftUpdateScreen";
        }
    }
}
