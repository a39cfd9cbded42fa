/*
 * Adapts an Android LocaleList to the LocaleList2 interface. Every query is forwarded to the
 * wrapped list, and getValue exposes the raw list so two wrappers can compare their contents.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper implements LocaleList2 {
    public final LocaleList localeList;
    @Override
    public final String getName() {
        // Comma-separated language tags, e.g. a list of US English and French gives "en-US,fr-FR".
        String languageTags = this.localeList.toLanguageTags();
        return languageTags;
    }
    @Override
    public final Object getValue() {
        return this.localeList;
    }
    @Override
    public final boolean equals(Object other) {
        // Equality compares the wrapped lists only. Any non-LocaleList2 argument, null included,
        // is not equal.
        if (!(other instanceof LocaleList2)) {
            return false;
        }
        // Compares against the other object's raw value, so wrappers around equal lists are equal.
        Object localeList = ((LocaleList2) other).getValue();
        return this.localeList.equals(localeList);
    }
    @Override
    public final Locale get(int i) {
        Locale locale = this.localeList.get(i);
        return locale;
    }
    @Override
    public final int hashCode() {
        // Matches equals by hashing the same wrapped list.
        return this.localeList.hashCode();
    }
    @Override
    public final boolean isEmpty() {
        return this.localeList.isEmpty();
    }
    @Override
    public final int size() {
        return this.localeList.size();
    }
    @Override
    public final String toString() {
        return this.localeList.toString();
    }
    public LocaleListWrapper(Object obj) {
        // The argument must be a LocaleList. Any other type fails here with a ClassCastException.
        this.localeList = (LocaleList) obj;
    }
}
