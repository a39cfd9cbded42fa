package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Helpers on {@link Result}: a result that is not a success is handed on under another data type,
 * a success gives its data, a multiple result its results by key.
 */
public final class ResultMapper {

    private ResultMapper() {
    }

    /**
     * A success becomes a success of the given data with the same status; a success mapped to no
     * data (a caller's failure branch after its own step failed) becomes an error; any other result
     * is handed on as it is.
     */
    @SuppressWarnings("unchecked")
    public static <T> Result<T> map(Result<?> result, T data) {
        if (result instanceof Success) {
            return data == null ? new ErrorResult<>() : new Success<>(data, result.status);
        }
        return (Result<T>) result;
    }

    public static <T> Result<T> mapFailure(Result<?> result, T data) {
        return map(result, data);
    }

    public static <T> Result<T> mapError(Result<?> result, T data) {
        return map(result, data);
    }

    public static <T> Result<T> mapResult(Result<?> result, T data) {
        return map(result, data);
    }

    public static <T> Result<T> toFailure(Result<?> result, T data) {
        return map(result, data);
    }

    public static <T> Result<T> toError(Result<?> result, T data) {
        return map(result, data);
    }

    public static <T> Result<T> toErrorResult(Result<?> result, T data) {
        return map(result, data);
    }

    public static <T> Result<T> convert(Result<?> result, T data) {
        return map(result, data);
    }

    public static <T> Result<T> convertFailure(Result<?> result, T data) {
        return map(result, data);
    }

    public static <T> Result<T> fromResult(Result<?> result, T data) {
        return map(result, data);
    }

    public static <T> Result<T> propagate(Result<?> result, T data) {
        return map(result, data);
    }

    public static <T> T getData(Success<T> success) {
        return success.data;
    }

    /** The data of a success, null for any other result. */
    @SuppressWarnings("unchecked")
    public static <T> T getOrNull(Result<T> result) {
        return result instanceof Success ? ((Success<T>) result).data : null;
    }

    public static <T> T dataOrNull(Result<T> result) {
        return getOrNull(result);
    }

    public static <T> T unwrapOrNull(Result<T> result) {
        return getOrNull(result);
    }

    public static <T> T valueOrNull(Result<T> result) {
        return getOrNull(result);
    }

    /** The results of a multiple result by key; empty for any other result. */
    /** The results of use cases run together, by key: SelectBuilder answers them as a CombinedResult (a Success of the map). */
    public static Map<Object, Result<?>> toMap(Result<?> result) {
        if (result instanceof Success && ((Success<?>) result).data instanceof Map) {
            return (Map<Object, Result<?>>) ((Success<?>) result).data;
        }
        return result instanceof MultipleResult ? ((MultipleResult) result).results : Collections.emptyMap();
    }

    public static Map<Object, Result<?>> toResponseMap(Result<?> result) {
        return toMap(result);
    }
}
