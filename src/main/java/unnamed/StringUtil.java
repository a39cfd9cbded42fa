package unnamed;

/**
 * Small string and hash helpers of the shrinker's outlining, under the names their callers use.
 */
public final class StringUtil {
    private StringUtil() {
    }

    public static String concat(String prefix, String value) {
        return prefix + value;
    }

    /** A double field folded into a generated hashCode: (value's hash + offset) * factor. */
    public static int hashDouble(double value, int offset, int factor) {
        return (Double.hashCode(value) + offset) * factor;
    }

    public static int hash(double value, int offset, int factor) {
        return (Double.hashCode(value) + offset) * factor;
    }
}
