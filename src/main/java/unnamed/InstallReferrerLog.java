/*
 * Writes install-referrer messages under the InstallReferrerClient tag through New Relic's log
 * instrumentation, each only when Android reports that level loggable (2 is verbose, 5 is
 * warning).
 */
package unnamed;

import android.util.Log;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

@Instrumented
public final class InstallReferrerLog {
    public static void logVerbose(String message) {
        if (Log.isLoggable("InstallReferrerClient", 2)) {
            LogInstrumentation.v("InstallReferrerClient", message);
        }
    }

    public static void logWarning(String message) {
        if (Log.isLoggable("InstallReferrerClient", 5)) {
            LogInstrumentation.w("InstallReferrerClient", message);
        }
    }
}
