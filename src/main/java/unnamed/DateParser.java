package unnamed;

import java.util.Date;
import java.util.Locale;

/**
 * The payments back end's date parser (declared nowhere; written from PaymentApiClient's calls): the
 * pattern is the one the client itself sends dates in (PaymentApiClient.formatTimestamp); null when
 * the text doesn't parse.
 */
public final class DateParser {
    public static final Date parse(String text) {
        return DateParsing.parseDate(text, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
    }
}
