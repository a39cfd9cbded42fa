/*
 * Contract for code that accepts a new Locale through setLocale.
 */
package unnamed;

import java.util.Locale;

public interface LocaleListener {

    void setLocale(Locale locale);
}
