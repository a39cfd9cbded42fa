package unnamed;

import android.util.Log;

/**
 * The beacon scanner's log calls: the message is formatted with its arguments, if any, and written
 * to the Android log under the tag.
 */
public final class Log2 {
    private Log2() {
    }

    public static void debug(String tag, String message, Object... args) {
        Log.d(tag, format(message, args));
    }

    public static void log(String tag, String message, Object... args) {
        Log.d(tag, format(message, args));
    }

    public static void error(Throwable t, String tag, String message, Object... args) {
        Log.e(tag, format(message, args), t);
    }

    private static String format(String message, Object... args) {
        return args.length != 0 ? String.format(message, args) : message;
    }
}
