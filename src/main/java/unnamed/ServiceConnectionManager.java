/*
 * Tracks service bindings keyed by ConnectionConfig, with one ConnectionState per config shared by
 * all its GmsServiceConnection clients. bindService looks up or creates that state while holding
 * the connections map's lock and reports whether it is bound. A handler built on the given looper,
 * with a ServiceHandlerCallback, carries messages keyed by config; bindService removes pending
 * what-0 messages for a config when a client joins its existing state.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.internal.common.zzi;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ServiceConnectionManager extends ConnectionManager {
    /**
     * Maps a ConnectionConfig to its ConnectionState; every access in bindService synchronizes on
     * this map.
     */
    public final HashMap connections = new HashMap();
    public final Context applicationContext;
    public volatile zzi handler;
    public final TimeProvider clock;
    public final long bindTimeoutMillis;
    public final long unbindDelayMillis;
    public volatile Executor defaultExecutor;

    public ServiceConnectionManager(Context context, Looper looper) {
        ServiceHandlerCallback serviceHandlerCallback = new ServiceHandlerCallback(this);
        // Stores the application context, not the caller's own context.
        this.applicationContext = context.getApplicationContext();
        this.handler = new zzi(looper, serviceHandlerCallback);
        this.clock = TimeProvider.getInstance();
        // Fixed values: 5000 ms is 5 s, and 300000 ms is 5 min.
        this.bindTimeoutMillis = 5000L;
        this.unbindDelayMillis = 300000L;
        // Null unless set elsewhere; bindService falls back to it when no executor is given, so
        // bind may still receive null.
        this.defaultExecutor = null;
    }

    @Override // unnamed.ConnectionManager
    public final boolean bindService(ConnectionConfig connectionConfig, GmsServiceConnection gmsServiceConnection, String tag, Executor executor) {
        ConnectionState connectionState;
        boolean bound;
        synchronized (this.connections) {
            connectionState = (ConnectionState) this.connections.get(connectionConfig);
            if (executor == null) {
                executor = this.defaultExecutor;
            }
            // The first client for this config registers itself and starts the bind before the
            // state is stored in the map.
            if (connectionState == null) {
                connectionState = new ConnectionState(this, connectionConfig);
                connectionState.clients.put(gmsServiceConnection, gmsServiceConnection);
                connectionState.bind(tag, executor);
                this.connections.put(connectionConfig, connectionState);
            } else {
                // A client joining an existing state cancels the pending what-0 messages for this
                // config.
                this.handler.removeMessages(0, connectionConfig);
                // Adding the same connection object twice throws IllegalStateException, with the
                // config in the message.
                if (connectionState.clients.containsKey(gmsServiceConnection)) {
                    throw new IllegalStateException("Trying to bind a GmsServiceConnection that was already connected before.  config=".concat(connectionConfig.toString()));
                }
                connectionState.clients.put(gmsServiceConnection, gmsServiceConnection);
                // With state 1 the new client gets onServiceConnected at once, with the stored
                // component and binder; with state 2 binding starts again; any other value adds
                // nothing more.
                int state = connectionState.state;
                if (state == 1) {
                    gmsServiceConnection.onServiceConnected(connectionState.componentName, connectionState.binder);
                } else if (state == 2) {
                    connectionState.bind(tag, executor);
                }
            }
            // Read inside the lock, so the result matches the state just changed.
            bound = connectionState.bound;
        }
        return bound;
    }
}
