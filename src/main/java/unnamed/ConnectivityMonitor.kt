/*
 * Watches the device's default network through the platform ConnectivityManager and reports the
 * current state through getNetworkState. registerCallback and unregisterCallback pass the same
 * callback object, which is bound to this monitor. An IllegalArgumentException or
 * SecurityException raised by either call is logged rather than thrown to the caller.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager

public class ConnectivityMonitor(
    context: Context,
    listener: ConnectivityNotifier
) : ConnectivityMonitorBase(context, listener) {

    private val connectivityManager =
        appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * A single instance is created per monitor so that unregisterCallback hands the platform the
     * exact object that was registered.
     */
    private val networkCallback = ConnectivityNetworkCallback(this)

    override fun getState(): Any? {
        return getNetworkState(connectivityManager)
    }

    override fun registerCallback() {
        try {
            Logger2.get().debug(DEFAULT_TYPE, "registering callback with default network")
            connectivityManager.registerDefaultNetworkCallbackCompat(networkCallback)
        } catch (e: IllegalArgumentException) {
            Logger2.get().error(DEFAULT_TYPE, "failed to register callback")
        } catch (e: SecurityException) {
            Logger2.get().error(DEFAULT_TYPE, "failed to register callback")
        }
    }

    override fun unregisterCallback() {
        try {
            Logger2.get().debug(DEFAULT_TYPE, "unregistering callback")
            connectivityManager.unregisterNetworkCallbackCompat(networkCallback)
        } catch (e: IllegalArgumentException) {
            Logger2.get().error(DEFAULT_TYPE, "failed to unregister callback")
        } catch (e: SecurityException) {
            Logger2.get().error(DEFAULT_TYPE, "failed to unregister callback")
        }
    }
}
