package unnamed;

/**
 * Small arithmetic helpers (the threetenbp Jdk8Methods calls and an array copy).
 */
public final class ObjectsUtils {
    private ObjectsUtils() {
    }

    public static long secondsToMillis(double seconds) {
        return (long) (seconds * 1000.0d);
    }

    public static void copyInto(byte[] source, int destinationOffset, byte[] destination, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }
}
