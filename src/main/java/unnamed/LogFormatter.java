package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Small helpers of the compiled code: the hash fold of data classes for double fields, string
 * joins, and read-only copies of maps.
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

    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * The message followed by the value, as string templates join them.
     */
    public static String format(String message, Object value) {
        return message + value;
    }

    /**
     * A read-only copy of the map.
     */
    public static <K, V> Map<K, V> unmodifiable(Map<K, V> map) {
        return Collections.unmodifiableMap(new HashMap<>(map));
    }

    public static <K, V> Map<K, V> wrap(Map<K, V> map) {
        return unmodifiable(map);
    }
}
