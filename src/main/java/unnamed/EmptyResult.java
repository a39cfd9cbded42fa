package unnamed;

/**
 * A result with no data: nothing was found, or the fetch failed with the given cause.
 */
public final class EmptyResult<T> extends Result<T> {
    public final Throwable cause;

    /** The argument is only a marker (no cause). */
    public EmptyResult(int unused) {
        this.cause = null;
    }

    public EmptyResult(Throwable cause) {
        this.cause = cause;
    }
}
