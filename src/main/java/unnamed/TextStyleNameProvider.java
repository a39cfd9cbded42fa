/*
 * Looks up date-time field text from locale name tables keyed by TextStyle; the field and locale
 * arguments are not consulted.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.threeten.bp.format.TextStyle;

public final class TextStyleNameProvider extends TextNameProvider {
    public final LocaleData.LocaleNames names;

    public TextStyleNameProvider(LocaleData.LocaleNames localeNames) {
        this.names = localeNames;
    }

    @Override
    public final String formatText(DateTimeField field, long value, TextStyle style, Locale locale) {
        Map<Long, String> map = this.names.numericNames.get(style);
        if (map != null) {
            // Returns null when the style has no table or the table has no entry for value.
            return map.get(Long.valueOf(value));
        }
        return null;
    }

    @Override
    public final Iterator<Map.Entry<String, Long>> getTextIterator(DateTimeField field, TextStyle style, Locale locale) {
        List entryList = (List) this.names.parsedNames.get(style);
        if (entryList != null) {
            // Returns null rather than an empty iterator when no parsed names exist for the style.
            return entryList.iterator();
        }
        return null;
    }
}
