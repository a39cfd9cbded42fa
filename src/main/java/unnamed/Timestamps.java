/*
 * Converts between epoch milliseconds and UTC date-time strings. Formatting always writes the
 * style with a 'T' separator, while parsing tries that style first and falls back to a
 * space-separated one. Both shared SimpleDateFormat instances are used here only while holding the
 * same lock.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class Timestamps {
    public static final SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    public static final SimpleDateFormat plainFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    /**
     * SimpleDateFormat is not thread-safe, so every use of either formatter in this class goes
     * through this lock.
     */
    public static final Object lock = new Object();

    static {
        isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        plainFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public static String formatTimestamp(long ms) {
        synchronized (lock) {
            return isoFormat.format(new Date(ms));
        }
    }

    public static long parseTimestamp(String timestamp) throws ParseException {
        if (timestamp == null) {
            throw new ParseException("Unable to parse null timestamp", -1);
        } else {
            long time;
            try {
                synchronized (lock) {
                    try {
                        time = Timestamps.isoFormat.parse(timestamp).getTime();
                    } catch (ParseException pe) {
                        time = Timestamps.plainFormat.parse(timestamp).getTime();
                        return time;
                    }

                    return time;
                }
            } catch (Exception e) {
                throw new ParseException((new StringBuilder()).append("Unexpected issue when attempting to parse ").append(timestamp).append(" - ").append(e.getMessage()).toString(), -1);
            }
        }
    }
}
