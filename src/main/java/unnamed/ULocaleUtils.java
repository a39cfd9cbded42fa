package unnamed;

import android.icu.util.ULocale;

import java.util.Locale;

public final class ULocaleUtils {

    // The locale argument must be an android.icu.util.ULocale
    public static ULocale addLikelySubtags(Object locale) {
        return ULocale.addLikelySubtags((ULocale) locale);
    }

    public static ULocale fromLocale(Locale locale) {
        return ULocale.forLocale(locale);
    }

    // The locale argument must be an android.icu.util.ULocale
    public static String getScript(Object locale) {
        return ((ULocale) locale).getScript();
    }
}
