package unnamed;

/**
 * Holder for a static no-op.
 */
public final class PlaceholderUtils {
    // Intentionally does nothing.
    public static void noOp() {
    }
}
