package unnamed;

/**
 * What a use case hands its callback: a SuccessResult with data, or another result (error, empty).
 */
public abstract class UseCaseResult<T> {
    public final boolean isSuccess() {
        return this instanceof SuccessResult;
    }

    public final boolean isFailure() {
        return !isSuccess();
    }
}
