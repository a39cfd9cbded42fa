/*
 * Holds two unrelated helpers. A static parser reads timestamps of the form yyyy-MM-dd'T'HH:mm:ss
 * as UTC, and a Gson ObjectConstructor creates empty LinkedHashSets.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;

public final class UtcDateParser implements com.google.gson.internal.ObjectConstructor {
    public static final Date parseUtcDate(String text) {
        try {
            Intrinsics.checkNotNullParameter(text, "<this>");
            Locale locale = Locale.getDefault();
            // A new formatter is made per call because SimpleDateFormat is not thread-safe. parse
            // reads from the start of the text and ignores anything after the seconds, such as
            // fractions or a zone suffix; text that does not match throws ParseException.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
            // The pattern has no zone field, so the text is always read as UTC, whatever the
            // device's default zone.
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = simpleDateFormat.parse(text);
            Intrinsics.checkNotNullExpressionValue(date, "parse(...)");
            return date;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override // unnamed.ObjectConstructor
    public final Object construct() {
        // The set keeps insertion order, so deserialized elements stay in their JSON order.
        return new LinkedHashSet();
    }

    // Rethrows checked exceptions such as ParseException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
