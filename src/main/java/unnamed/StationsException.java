package unnamed;

/**
 * Unchecked error for station operations, with or without a cause.
 */
public final class StationsException extends RuntimeException {
    public StationsException(String str) {
        super(str);
    }

    public StationsException(String str,Throwable th) {
        super(str,th);
    }
}
