package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's parameter null checks and equality, under the app's name.
 */
public final class ParameterChecks {

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterIsNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
