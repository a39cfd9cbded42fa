package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin checks of Checks, with the uninitialized-property failure.
 */
public final class RuntimeChecks extends Checks {
    private RuntimeChecks() {
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
