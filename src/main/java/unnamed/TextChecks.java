/*
 * True when the string is null, empty or whitespace only.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class TextChecks {
    public static boolean isNullOrBlank(String value) {
        return value == null || StringsKt.isBlank(value);
    }
}
