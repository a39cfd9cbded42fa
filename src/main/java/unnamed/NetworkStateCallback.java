/*
 * Android network callback that reports connectivity changes to a ConnectivityMonitor. When
 * capabilities change or a network is lost, it rebuilds the whole network state from the monitor's
 * ConnectivityManager and passes it to notifyStateChanged.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final ConnectivityMonitor listener;

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        Preconditions3.checkNotNullParameter(network, "network");
        Preconditions3.checkNotNullParameter(networkCapabilities, "capabilities");
        Logger2 logger = Logger2.getInstance();
        String tag = NetworkStateCallback.class.getSimpleName();
        networkCapabilities.toString();
        logger.getClass();
        ConnectivityMonitor connectivityMonitor = this.listener;
        // The state is read from the ConnectivityManager, not from the network or capabilities
        // passed in, so each call reports the current overall state.
        connectivityMonitor.notifyStateChanged(NetworkStateUtils.getNetworkState(connectivityMonitor.connectivityManager));
    }

    @Override
    public final void onLost(Network network) {
        Preconditions3.checkNotNullParameter(network, "network");
        Logger2 logger = Logger2.getInstance();
        String tag = NetworkStateCallback.class.getSimpleName();
        logger.getClass();
        ConnectivityMonitor connectivityMonitor = this.listener;
        // Loss is handled the same way, so the monitor sees whatever state remains once the
        // network is gone.
        connectivityMonitor.notifyStateChanged(NetworkStateUtils.getNetworkState(connectivityMonitor.connectivityManager));
    }

    public NetworkStateCallback(ConnectivityMonitor connectivityMonitor) {
        this.listener = connectivityMonitor;
    }
}
