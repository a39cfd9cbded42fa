package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's equality and parameter null check, under the app's name.
 */
public final class KotlinChecks {

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
