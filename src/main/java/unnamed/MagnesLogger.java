/*
 * Debug logging switched on or off by the magnes.debug.mode system property, which is read once
 * when the class loads. Messages go through New Relic's log instrumentation with a fixed marker
 * prefix, and the source class's simple name is the tag.
 */
package unnamed;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

@Instrumented
public final class MagnesLogger {
    public static final boolean debugMode;

    static {
        // A missing property defaults to false. Any value other than "true" (ignoring case) also
        // gives false, and changes made after the class loads are not seen.
        debugMode = Boolean.valueOf(System.getProperty("magnes.debug.mode", Boolean.FALSE.toString())).booleanValue();
    }

    /**
     * Level 0 logs as debug, 1 as info, 2 as warning and 3 as error. Any other level logs nothing.
     */
    public static void logDebug(String message, int level, Class source) {
        if (debugMode) {
            if (level == 0) {
                LogInstrumentation.d(source.getSimpleName(), "****MAGNES DEBUGGING MESSAGE**** : " + message);
            } else if (level == 1) {
                LogInstrumentation.i(source.getSimpleName(), "****MAGNES DEBUGGING MESSAGE**** : " + message);
            } else if (level == 2) {
                LogInstrumentation.w(source.getSimpleName(), "****MAGNES DEBUGGING MESSAGE**** : " + message);
            } else if (level == 3 && debugMode) {
                LogInstrumentation.e(source.getSimpleName(), "****MAGNES DEBUGGING MESSAGE**** : " + message);
            }
        }
    }

    public static void logException(Throwable throwable, Class source) {
        boolean enabled = debugMode;
        if (enabled && enabled) {
            // Logs at error level with the throwable attached, so its stack trace is kept.
            LogInstrumentation.e(source.getSimpleName(), "****MAGNES DEBUGGING MESSAGE**** : " + throwable.getMessage(), throwable);
        }
    }
}
