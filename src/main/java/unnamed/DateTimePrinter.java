/*
 * Contract for a formatter that appends text to a StringBuilder. The text comes either from a
 * ReadablePartial or from an instant with its chronology, offset and zone. estimatePrintedLength
 * gives a length estimate.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

public interface DateTimePrinter {
    int estimatePrintedLength();

    void printPartialTo(StringBuilder stringBuilder, ReadablePartial partial, Locale locale) throws IOException;

    void printTo(StringBuilder stringBuilder, long instant, ValueSource chrono, int displayOffset, TimeZoneBase displayZone, Locale locale) throws IOException;
}
