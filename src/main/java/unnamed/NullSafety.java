package unnamed;

/**
 * A value given only when two others are both non-null.
 */
public final class NullSafety {
    /** Gives result when both values are non-null, else null. */
    public static <T> T ifBothNotNull(Object first, Object second, T result) {
        return first != null && second != null ? result : null;
    }
}
