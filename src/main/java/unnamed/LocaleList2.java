/*
 * Declares indexed, size and emptiness queries over locales, plus language-tag and raw-list
 * accessors.
 */
package unnamed;

import java.util.Locale;

public interface LocaleList2 {
    String toLanguageTags();

    Object getLocaleList();

    Locale get(int index);

    boolean isEmpty();

    int size();
}
