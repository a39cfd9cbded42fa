/*
 * A checked exception that carries the underlying connectivity failure as its cause.
 */
package unnamed;

public class ConnectivityException extends Exception {
    public ConnectivityException(Throwable th) {
        super(th);
    }
}
