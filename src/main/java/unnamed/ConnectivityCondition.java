package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.urbanairship.UALog;

/**
 * Condition that passes when the base check passes and the filter file is already local or the
 * network is connected.
 */
public abstract class ConnectivityCondition extends BaseCondition {
    public ConfigDirectory directory;
    public final DisplayContent content;
    public final FilterConfig filterConfig;

    public ConnectivityCondition(DisplayContent content, FilterConfig filterConfig) {

        super(0);
        this.content = content;
        this.filterConfig = filterConfig;
    }

    /**
     * Stores the directory used to look up files that are already present.
     *
     * @param directory The directory.
     * @return always 0.
     */
    @Override
    public final int setDirectory(ConfigDirectory directory) {
        this.directory = directory;
        return 0;
    }

    /**
     * Checks if the condition is met.
     *
     * @param context The application context.
     * @return {@code false} if the base condition fails; otherwise {@code true} if there is no filter config,
     * if the filter config's file exists in the directory, or if there is a connected network.
     */
    @Override
    public boolean isAvailable(Context context) {
        // A failing base condition wins over every other check.
        if (!super.isAvailable(context)) {
            return false;
        } else if (this.filterConfig == null) {
            // No filter config means nothing needs downloading, so the condition holds.
            return true;
        } else {
            ConfigDirectory directory = this.directory;
            // Without a directory set the local file is never checked, so availability depends on
            // connectivity alone.
            if (directory != null && directory.getFile(this.filterConfig.path).exists()) {
                return true;

            } else {
                boolean connected = false;
                // A missing connectivity service is logged and treated as offline.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                if (connectivityManager != null) {
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        connected = true;
                    }
                } else {
                    UALog.e("Error fetching network info.");
                }

                return connected;
            }
        }
    }

}
