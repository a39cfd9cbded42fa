/*
 * Logs warnings under the LOTTIE tag at most once per distinct text, using a static set of already
 * logged messages that both methods share.
 */
package unnamed;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.HashSet;

public final class LottieLogger {
    public static final WarningLogger instance = new WarningLogger();

    public static void ensureInitialized() {
        instance.getClass();
    }

    public static void warnOnce(String text) {
        instance.getClass();
        HashSet loggedMessages = WarningLogger.loggedMessages;
        if (!loggedMessages.contains(text)) {
            LogInstrumentation.w("LOTTIE", text, null);
            loggedMessages.add(text);
        }
    }

    public static void warnOnceWithThrowable(String text, Throwable th) {
        instance.getClass();
        HashSet loggedMessages = WarningLogger.loggedMessages;
        if (!loggedMessages.contains(text)) {
            // Deduplication is keyed on the text alone, so the same text with a different
            // throwable is not logged again.
            LogInstrumentation.w("LOTTIE", text, th);
            loggedMessages.add(text);
        }
    }
}
