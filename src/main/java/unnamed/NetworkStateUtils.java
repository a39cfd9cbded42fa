/*
 * Reads the current connectivity from a ConnectivityManager into a NetworkState of four flags. The
 * flags are connected, has capability 16, metered and not roaming.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

public final class NetworkStateUtils {
    public static final int DEFAULT_TYPE;

    static {
        DEFAULT_TYPE = 0;
        String tagWithPrefix = Logger2.createTag("NetworkStateTracker");
        Preconditions3.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"NetworkStateTracker\")");
    }

    public static final NetworkState getNetworkState(ConnectivityManager connectivityManager) {
        Preconditions3.checkNotNullParameter(connectivityManager, "<this>");
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // With no active NetworkInfo, both this flag and isNotRoaming come out false.
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        boolean hasCapability;
        // A SecurityException from the capability lookup is caught and treated as not having the
        // capability, so the whole call does not fail.
        try {
            NetworkCapabilities capabilities = NetworkCapabilitiesHelper.getCapabilities(connectivityManager, ActiveNetworkHelper.getActiveNetwork(connectivityManager));
            if (capabilities != null) {
                hasCapability = NetworkCapabilitiesHelper.hasCapability(capabilities, 16);
            } else {
                hasCapability = false;
            }
        } catch (SecurityException e) {
            Logger2.getInstance().getClass();
            hasCapability = false;
        }
        // Metered is read from the manager directly and does not depend on the NetworkInfo null
        // check.
        boolean isActiveNetworkMetered = connectivityManager.isActiveNetworkMetered();
        boolean isNotRoaming = activeNetworkInfo != null && !activeNetworkInfo.isRoaming();
        return new NetworkState(isConnected, hasCapability, isActiveNetworkMetered, isNotRoaming);
    }
}
