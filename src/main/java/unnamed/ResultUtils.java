package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

/**
 * Helpers on the boxed value of a Kotlin Result, as the coroutine code hands it around: a failure
 * is a kotlin.Result.Failure holding the exception, anything else is the value.
 */
public final class ResultUtils {

    private ResultUtils() {
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
