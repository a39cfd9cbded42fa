/*
 * Holds an Android network callback that forwards network availability to an optional listener,
 * which it expects to be a DispatcherConnectivityListener.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkMonitor {
    public ConnectivityListener listener;
    /**
     * Both handlers read listener on every call, so it can be set or cleared after the callback is
     * registered, and a null listener makes them do nothing.
     */
    public final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        public final void onAvailable(Network network) {
            ConnectivityListener connectivityListener = NetworkMonitor.this.listener;
            // A listener of any other ConnectivityListener type fails the cast with
            // ClassCastException.
            if (connectivityListener != null) {
                ((Dispatcher) ((DispatcherConnectivityListener) connectivityListener).dispatcher).notifyAvailable();
            }
        }

        public final void onLost(Network network) {
            ConnectivityListener connectivityListener = NetworkMonitor.this.listener;
            if (connectivityListener != null) {
                ((Dispatcher) ((DispatcherConnectivityListener) connectivityListener).dispatcher).getClass();
            }
        }
    };

    public interface ConnectivityListener {
    }
}
