/*
 * Input filter that removes the first character of the typed text that does not match a regular
 * expression and keeps the rest.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Ref;

public final class RegexCharFilter implements InputFilter {

    /**
     * The pattern is read from this holder on every call, so replacing its element changes how
     * later input is filtered.
     */
    public final Ref.ObjectRef regex;

    public RegexCharFilter(Ref.ObjectRef regex) {
        this.regex = regex;
    }

    @Override
    public CharSequence filter(
            CharSequence source,
            int start,
            int end,
            Spanned dest,
            int dstart,
            int dend
    ) {
        int index = start;
        while (index < end) {
            Ref.ObjectRef regexHolder = this.regex;
            String character = String.valueOf(source.charAt(index));
            // find is run on one character at a time, so each character is tested on its own
            // against the pattern.
            if (!((Pattern) regexHolder.element).matcher(character).find()) {
                // drop the first character that does not match the pattern
                int removeEnd = index + 1;
                if (removeEnd < index) {
                    throw new IndexOutOfBoundsException("End index (" + removeEnd + ") is less than start index (" + index + ").");
                }
                if (removeEnd == index) {
                    return source.subSequence(0, source.length());
                }
                StringBuilder builder = new StringBuilder(source.length() - (removeEnd - index));
                builder.append(source, 0, index);
                builder.append(source, removeEnd, source.length());
                // For pattern [0-9] and source 1a2, index 1 fails and the result is 12; any later
                // non-matching characters stay.
                return builder;
            }
            ++index;
        }

        // Null tells Android to accept the source unchanged.
        return null;
    }
}
