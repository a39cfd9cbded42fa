// Stand-in for the Urban Airship SDK (not served by any registry): only the members this app calls.
package com.urbanairship;

import android.util.Log;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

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

    public static void v(String message, Object... args) {
        log(Log.VERBOSE, null, message, args);
    }

    public static void v(Function0<String> message) {
        log(Log.VERBOSE, null, message.invoke());
    }

    public static void d(String message, Object... args) {
        log(Log.DEBUG, null, message, args);
    }

    public static void d(Throwable t, String message, Object... args) {
        log(Log.DEBUG, t, message, args);
    }

    public static void i(String message, Object... args) {
        log(Log.INFO, null, message, args);
    }

    public static void w(String message, Object... args) {
        log(Log.WARN, null, message, args);
    }

    public static void w(Throwable t, String message, Object... args) {
        log(Log.WARN, t, message, args);
    }

    public static void w(Function0<String> message) {
        log(Log.WARN, null, message.invoke());
    }

    public static void e(String message, Object... args) {
        log(Log.ERROR, null, message, args);
    }

    public static void e(Throwable t, String message, Object... args) {
        log(Log.ERROR, t, message, args);
    }

    public static void e(Throwable t, Function0<String> message) {
        log(Log.ERROR, t, message.invoke());
    }
}
