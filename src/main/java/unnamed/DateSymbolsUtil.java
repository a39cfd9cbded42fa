/*
 * Helpers for getting locale date symbols and for filling a time-zone map by ID, leaving out any
 * ID that Joda-Time rejects.
 */
package unnamed;

import java.text.DateFormatSymbols;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.DateTimeZone;

public final class DateSymbolsUtil {
    public static final AtomicReference<Map<String, DateTimeZone>> zoneNames = new AtomicReference<>();

    /**
     * Calls DateFormatSymbols.getInstance through reflection and falls back to the constructor if
     * the lookup or the call throws any exception.
     */
    public static final DateFormatSymbols getDateFormatSymbols(Locale locale) {
        try {
            return (DateFormatSymbols) DateFormatSymbols.class.getMethod("getInstance", Locale.class).invoke(null, locale);
        } catch (Exception unused) {
            return new DateFormatSymbols(locale);
        }
    }

    public static void putDecoded(LinkedHashMap map, String str, String str2) {
        try {
            // When forID throws for an unknown or malformed ID, that entry is left out of the map
            // and no error reaches the caller.
            map.put(str, DateTimeZone.forID(str2));
        } catch (RuntimeException unused) {
        }
    }

    public static final class Holder {
    }
}
