/*
 * Runnable that, holding the connection's monitor, reports a binding timeout through
 * connection.a(1, ...) only while the connection's field a still equals 1. Other values leave it
 * untouched.
 */
package unnamed;

public final class BindTimeoutTask implements Runnable {
    public final pb2 connection;

    public BindTimeoutTask(final pb2 connection) {
        this.connection = connection;
    }

    @Override
    public final void run() {
        final pb2 connection = this.connection;
        synchronized (connection) {
            if (connection.a == 1) {
                connection.a(1, "Timed out while binding");
            }
        }
    }
}
