package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The payments back end's date parser (declared nowhere; written from PaymentApiClient's calls): the
 * pattern is the one the client itself sends dates in (PaymentApiClient.formatTimestamp), its 'Z' the
 * UTC the back end's times are in (posDatetimeUtc); null when the text doesn't parse.
 */
public final class DateParser {
    public static final Date parse(String text) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(text);
        } catch (Exception e) {
            return null;
        }
    }
}
