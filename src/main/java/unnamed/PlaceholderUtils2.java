/*
 * Holds a NONE constant equal to 0 and a helper that turns a null or empty string into null,
 * returning any other string as given.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class PlaceholderUtils2 {

    public static final int NONE;

    static {
        NONE = 0;
        Pattern.compile("\\$\\{(.*?)\\}");
    }

    public static String emptyToNull(final String string) {
        if (TextUtils.isEmpty(string)) {
            return null;
        } else {
            return string;
        }
    }
}
