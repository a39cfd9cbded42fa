package unnamed;

/**
 * The hash fold of generated hashCode methods, under the names its callers use: the value's hash is
 * added to the running hash, then scaled.
 */
public final class HashCodeHelper {
    private HashCodeHelper() {
    }

    public static int mix(int offset, int factor, Object value) {
        return (value.hashCode() + offset) * factor;
    }

    public static int append(int offset, int factor, Object value) {
        return (value.hashCode() + offset) * factor;
    }

    public static int combine(int offset, int factor, Object value) {
        return (value.hashCode() + offset) * factor;
    }

    public static int combineString(int offset, int factor, Object value) {
        return (value.hashCode() + offset) * factor;
    }

    /** An int field folded in: (value + offset) * factor. */
    public static int combine(int value, int offset, int factor) {
        return (Integer.hashCode(value) + offset) * factor;
    }
}
