/*
 * Runnable that reads the connection's listener field a; when it is set, calls b("0") on it and
 * then e() on the connection, otherwise does nothing.
 */
package unnamed;

public final class ConnectionShutdownTask implements Runnable {
    public final com.google.firebase.database.connection.g connection;

    public ConnectionShutdownTask(com.google.firebase.database.connection.g connection) {
        this.connection = connection;
    }

    @Override
    public final void run() {
        com.google.firebase.database.connection.g.b listener = connection.a;
        if (listener != null) {
            listener.b("0");
            connection.e();
        }
    }
}
