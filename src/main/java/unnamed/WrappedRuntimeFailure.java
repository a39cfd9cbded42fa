/*
 * ConnectivityException subtype that only wraps a given cause.
 */
package unnamed;

public final class WrappedRuntimeFailure extends ConnectivityException {
    public WrappedRuntimeFailure(Throwable cause) {
        super(cause);
    }
}
