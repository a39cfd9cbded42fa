/*
 * Evicts idle pooled connections and reports when the next pass is due, in nanoseconds. Each pass
 * takes every connection's own lock to class it as in use or idle and remembers the one idle
 * longest. It then either closes that connection or returns the wait until it could expire.
 */
package unnamed;

import java.net.Socket;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionCleanupTask extends ScheduledTask {
    public final IdleConnectionPool pool;

    public ConnectionCleanupTask(IdleConnectionPool connectionPool, String name) {
        super(name, true);
        this.pool = connectionPool;
    }

    @Override
    public final long runOnce() {
        IdleConnectionPool connectionPool = this.pool;
        long nanoTime = System.nanoTime();
        int idleConnectionCount = 0;
        // Starting at Long.MIN_VALUE makes the first idle connection always become the longest.
        long longestIdleDuration = Long.MIN_VALUE;
        PooledConnection longestIdleConnection = null;
        int inUseConnectionCount = 0;
        for (PooledConnection connection : connectionPool.connections) {
            Intrinsics.checkNotNullExpressionValue(connection, "connection");
            synchronized (connection) {
                // A positive probe result counts the connection as in use; zero or less counts it
                // as idle.
                if (connectionPool.probe(connection, nanoTime) > 0) {
                    inUseConnectionCount++;
                } else {
                    idleConnectionCount++;
                    long idleDuration = nanoTime - connection.idleAtNanos;
                    if (idleDuration > longestIdleDuration) {
                        longestIdleConnection = connection;
                        longestIdleDuration = idleDuration;
                    }
                }
            }
        }
        long delay = connectionPool.keepAliveNanos;
        // Here nothing has outlived keep-alive and the idle count is within the limit, so the task
        // waits until the oldest idle connection would expire. For example, a keep-alive of 300 s
        // and a longest idle of 120 s give 180 s.
        if (longestIdleDuration < delay && idleConnectionCount <= connectionPool.maxIdleConnections) {
            if (idleConnectionCount > 0) {
                delay -= longestIdleDuration;
            } else if (inUseConnectionCount <= 0) {
                // Reached only when the pool holds no connections at all.
                delay = -1L;
            }
        } else {
            Intrinsics.checkNotNull(longestIdleConnection);
            synchronized (longestIdleConnection) {
                // Zero asks for an immediate rerun, whether or not this pass ends up evicting
                // anything.
                delay = 0L;
                if (!longestIdleConnection.allocations.isEmpty()) {
                    return delay;
                }
                // Another thread touched the connection since it was picked
                if (longestIdleConnection.idleAtNanos + longestIdleDuration != nanoTime) {
                    return delay;
                }
                // The flag and the removal happen under the connection's lock; the socket is
                // closed only after that lock is released.
                longestIdleConnection.noNewStreams = true;
                connectionPool.connections.remove(longestIdleConnection);
            }
            Socket socket = longestIdleConnection.socket;
            Intrinsics.checkNotNull(socket);
            SocketUtils.closeQuietly(socket);
            // The listener is told only when this eviction left the pool empty.
            if (connectionPool.connections.isEmpty()) {
                connectionPool.cleanupListener.onEmpty();
            }
        }
        return delay;
    }
}
