package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null checks and equality under the app's name.
 */
public final class NullSafety {

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void requireParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Gives result when both values are non-null, else null. */
    public static <T> T ifBothNotNull(Object first, Object second, T result) {
        return first != null && second != null ? result : null;
    }
}
