package unnamed;

/**
 * Joins two texts with a separator between them.
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(Object first, String separator, Object second) {
        return first + separator + second;
    }
}
