/*
 * Screen events are singleton subclasses of an abstract base, each exposing one INSTANCE. Equality
 * goes by type, the hash is a fixed constant and the text form is the event's name.
 */
package unnamed;

public abstract class ScreenEvent {
    public static final class CloseScreen extends ScreenEvent {
        public static final CloseScreen INSTANCE = new CloseScreen();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equality is by type, so any other CloseScreen instance also matches, not just
            // INSTANCE.
            return obj instanceof CloseScreen;
        }

        @Override
        public final int hashCode() {
            // A constant hash stays consistent with the type-only equality.
            return -1730424871;
        }

        @Override
        public final String toString() {
            return "CloseScreen";
        }
    }

    public static final class ConfigureJS extends ScreenEvent {
        public static final ConfigureJS INSTANCE = new ConfigureJS();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // As with CloseScreen, any ConfigureJS instance is equal to any other.
            return obj instanceof ConfigureJS;
        }

        @Override
        public final int hashCode() {
            return -1849955836;
        }

        @Override
        public final String toString() {
            return "ConfigureJS";
        }
    }
}
