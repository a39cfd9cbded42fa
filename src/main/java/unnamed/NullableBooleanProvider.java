/*
 * Supplies a Boolean that may be null. The nested singleton returns null on every call.
 */
package unnamed;

public interface NullableBooleanProvider {
    Boolean get();

    final class NullProvider implements NullableBooleanProvider {
        public static final NullProvider INSTANCE = new NullProvider();

        @Override
        public final Boolean get() {
            return null;
        }
    }
}
