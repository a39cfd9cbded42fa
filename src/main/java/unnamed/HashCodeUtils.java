package unnamed;

/**
 * The hash fold of generated hashCode methods, (value's hash + offset) * factor, under the names its
 * callers use.
 */
public final class HashCodeUtils {
    private HashCodeUtils() {
    }

    public static int hashCode(int offset, int factor, Object value) {
        return (value.hashCode() + offset) * factor;
    }

    public static int combine(int offset, int factor, boolean value) {
        return (Boolean.hashCode(value) + offset) * factor;
    }

    public static int combine(double value, int offset, int factor) {
        return (Double.hashCode(value) + offset) * factor;
    }

    /** A long field folded in: (its hash + offset) * factor. */
    public static int combineLong(long value, int offset, int factor) {
        return (Long.hashCode(value) + offset) * factor;
    }
}
