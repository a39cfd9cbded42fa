package unnamed;

/**
 * Small null, comparison and arithmetic helpers (the threetenbp Jdk8Methods calls and an array copy).
 */
public final class ObjectsUtils {
    private ObjectsUtils() {
    }

    public static <T> T requireNonNull(T value, String parameterName) {
        if (value == null) {
            throw new NullPointerException(parameterName + " must not be null");
        }
        return value;
    }

    public static boolean equals(Object first, Object second) {
        if (first == null) {
            return second == null;
        }
        return first.equals(second);
    }

    public static int compare(long first, long second) {
        return Long.compare(first, second);
    }

    public static int compareLong(long first, long second) {
        return Long.compare(first, second);
    }

    public static long safeMultiply(long first, long second) {
        return Math.multiplyExact(first, second);
    }

    public static long floorDiv(long dividend, long divisor) {
        return Math.floorDiv(dividend, divisor);
    }

    public static long secondsToMillis(double seconds) {
        return (long) (seconds * 1000.0d);
    }

    public static void copyInto(byte[] source, int destinationOffset, byte[] destination, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }
}
