package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's Intrinsics under the shrinker's name: the checks and comparisons compiled Kotlin code
 * calls.
 */
public final class lt0 {
    private lt0() {
    }

    /** A nullable Double compared with 0.0, as Kotlin compiles {@code x == 0.0}. */
    public static boolean a(Double value) {
        return Intrinsics.areEqual(value, 0.0);
    }

    public static boolean c(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void g(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void h(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
