package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import kotlin.text.StringsKt;

/**
 * Empty, blank and suffix checks of strings.
 */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static String checkNotEmpty(String text) {
        return Preconditions.checkNotEmpty(text);
    }
}
