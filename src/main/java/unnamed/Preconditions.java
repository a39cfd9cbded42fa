/*
 * Static checks that throw at once on bad input; the two value checks hand back their argument, so
 * a call can sit inside an assignment.
 */
package unnamed;

import android.text.TextUtils;

/**
 * The Android libraries' argument checks (non-null values, non-empty strings, conditions), each
 * throwing on failure.
 */
public final class Preconditions {

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private Preconditions() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static String checkNotEmpty(String value, Object message) {
        // TextUtils.isEmpty treats both null and "" as empty, so either one throws.
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return value;
    }

    public static void checkArgument(boolean condition, String messageTemplate, Object... args) {
        if (!condition) {
            // The template is formatted only on failure, so a passing check costs no formatting;
            // for example, checkArgument(false, "size %d", 3) throws with "size 3".
            throw new IllegalArgumentException(String.format(messageTemplate, args));
        }
    }
}
