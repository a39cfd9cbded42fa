// Stand-in for the Urban Airship SDK (not served by any registry): only the members this app calls.
package com.urbanairship;

import android.util.Log;

import java.util.Locale;

/** The SDK's logger: writes to android.util.Log under the tag "UALib". */
public final class UALog {
    private static final String TAG = "UALib";

    private UALog() {
    }

    private static void log(int priority, Throwable t, String message, Object... args) {
        String text = message;
        if (message != null && args != null && args.length > 0) {
            try {
                text = String.format(Locale.ROOT, message, args);
            } catch (RuntimeException e) {
                text = message;
            }
        }
        if (t != null) {
            text = text + "\n" + Log.getStackTraceString(t);
        }
        Log.println(priority, TAG, String.valueOf(text));
    }

    public static void e(String message, Object... args) {
        log(Log.ERROR, null, message, args);
    }

    public static void e(Throwable t, String message, Object... args) {
        log(Log.ERROR, t, message, args);
    }
}
