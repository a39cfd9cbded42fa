/*
 * Passes blank and suffix checks on to Kotlin's string functions; isBlank is true for empty or
 * whitespace-only text.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * Blank and suffix checks of strings.
 */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
