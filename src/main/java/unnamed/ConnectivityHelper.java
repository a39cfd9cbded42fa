/*
 * Returns the system ConnectivityManager. It throws an unchecked UnsupportedOperationException
 * when the app lacks the network-state permission or the service is absent.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

public final class ConnectivityHelper {
    public static ConnectivityManager getConnectivityManager(Context context) throws UnsupportedOperationException {
        // Any result other than 0, which is PackageManager.PERMISSION_GRANTED, means the
        // permission is denied.
        if (context.getPackageManager().checkPermission("android.permission.ACCESS_NETWORK_STATE", context.getPackageName()) != 0) {
            throw new UnsupportedOperationException("Missing permission ACCESS_NETWORK_STATE");
        }
        Object systemService = context.getSystemService("connectivity");
        if (systemService != null) {
            ConnectivityManager it = (ConnectivityManager) systemService;
            return it;
        }
        throw new UnsupportedOperationException("Unable to get ConnectivityManager");
    }
}
