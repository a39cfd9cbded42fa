/*
 * When run, acts only if neither of the connection's b_3 and c flags is set: it then may log a
 * connect timeout and calls connection.a.a.a().
 */
package unnamed;

public final class ConnectTimeoutTask implements Runnable {
    public final com.google.firebase.database.connection.g connection;

    public ConnectTimeoutTask(com.google.firebase.database.connection.g connection) {
        this.connection = connection;
    }

    @Override
    public final void run() {
        com.google.firebase.database.connection.g connection = this.connection;
        if (!connection.b_3 && !connection.c) {
            com.google.firebase.database.logging.c logger = connection.j;
            // The message is written only when the logger's c() check returns true.
            if (logger.c()) {
                logger.a(null, "timed out on connect");
            }
            connection.a.a.a();
        }
    }
}
