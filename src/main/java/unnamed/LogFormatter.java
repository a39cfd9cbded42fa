package unnamed;

/**
 * Small helpers of the compiled code: the hash fold of data classes for double fields.
 */
public final class LogFormatter {

    private LogFormatter() {
    }

    /**
     * The data-class hash fold for a double field: (value's hash + offset) * factor.
     */
    public static int hashDouble(double value, int offset, int factor) {
        return (Double.hashCode(value) + offset) * factor;
    }

    public static int combineHash(double value, int offset, int factor) {
        return hashDouble(value, offset, factor);
    }

    public static int combineDouble(double value, int offset, int factor) {
        return hashDouble(value, offset, factor);
    }

    public static int combineDoubleHash(double value, int offset, int factor) {
        return hashDouble(value, offset, factor);
    }

    public static int mixDouble(double value, int offset, int factor) {
        return hashDouble(value, offset, factor);
    }

    public static int hash(double value, int offset, int factor) {
        return hashDouble(value, offset, factor);
    }
}
