/*
 * Keeps one process-wide ServiceConnectionManager and releases service connections by their
 * action, package and flags. getInstance creates that instance on first use from the application
 * context and main looper. unbindService removes one connection from the status kept for that
 * config. Once none are left, it posts message 0 carrying the config to the handler after
 * unbindDelayMs, instead of unbinding at once.
 */
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.HandlerThread;
import android.os.Message;

import java.util.concurrent.Executor;

public abstract class ConnectionManager {
	public static final Object lock = new Object();

	public static ServiceConnectionManager instance;
	public static HandlerThread handlerThread;

	public static ServiceConnectionManager getInstance(Context context) {
		// Creation happens under lock, so concurrent first calls end up sharing one instance.
		synchronized (lock) {
			if (instance == null) {
				instance = new ServiceConnectionManager(context.getApplicationContext(), context.getMainLooper());
			}
		}
		return instance;
	}

	public abstract boolean bindService(ServiceConfig config, GmsServiceConnection serviceConnection, String product, Executor executor);

	public final void unbindService(String action, String packageName, ServiceConnection conn, boolean bindFlags) {
		ServiceConfig serviceConfig = new ServiceConfig(action, packageName, bindFlags);
		// This works only on ServiceConnectionManager instances; any other subclass throws
		// ClassCastException here.
		ServiceConnectionManager serviceConnectionManager = (ServiceConnectionManager) this;
		Preconditions.checkNotNull(conn, "ServiceConnection must not be null");
		// The lookup, the removal and the empty check all run under the map's lock, so they see
		// one consistent state.
		synchronized (serviceConnectionManager.connectionStatuses) {
			ConnectionStatus connectionStatus = (ConnectionStatus) serviceConnectionManager.connectionStatuses.get(serviceConfig);
			if (connectionStatus == null) {
				throw new IllegalStateException("Nonexistent connection status for service config: ".concat(serviceConfig.toString()));
			}
			// Unbinding a connection twice, or one that was never bound to this config, throws
			// instead of being ignored.
			if (!connectionStatus.connections.containsKey(conn)) {
				throw new IllegalStateException("Trying to unbind a GmsServiceConnection  that was not bound before.  config=".concat(serviceConfig.toString()));
			}
			connectionStatus.connections.remove(conn);
			// The message is sent only when the last connection for this config is removed.
			if (connectionStatus.connections.isEmpty()) {
				Message obtainMessage = serviceConnectionManager.handler.obtainMessage(0, serviceConfig);
				serviceConnectionManager.handler.sendMessageDelayed(obtainMessage, serviceConnectionManager.unbindDelayMs);
			}
		}
	}
}
