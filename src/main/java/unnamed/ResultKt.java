/*
 * Helpers for Result failures: createFailure wraps a throwable, and throwOnFailure rethrows it
 * unchanged, checked exceptions included, but returns normally for any other value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResultKt {
    public static final Result.Failure createFailure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Result.Failure(exception);
    }

    public static final void throwOnFailure(Object result) {
        try {
            if (result instanceof Result.Failure) {
                throw ((Result.Failure) result).exception;
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * The cast to T is erased at runtime, which lets a checked exception escape without a throws
     * clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
