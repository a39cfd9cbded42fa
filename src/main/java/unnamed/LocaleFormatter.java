/*
 * Declares price and amount formatting, each turning two strings and a Locale into a string.
 */
package unnamed;

import java.util.Locale;

public interface LocaleFormatter {
    String formatPrice(String param1, String param2, Locale param3);
    String formatAmount(String param1, String param2, Locale param3);
}
