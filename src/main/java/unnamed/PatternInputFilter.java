/*
 * Input filter that keeps only those characters of the incoming text that each match the pattern
 * on their own; for example, with [0-9], typing "a1b2" inserts "12".
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public final class PatternInputFilter implements InputFilter {
    public Pattern pattern;
    public StringBuilder builder;
    
    @Override
    public final CharSequence filter(CharSequence charSequence, int n, int n2, Spanned spanned, int n3, int n4) {
        // The shared builder is cleared on each call, so pattern and builder must both be set
        // before use, and one instance must not filter on two threads at once.
        this.builder.setLength(0);
        for(int length = charSequence.length(), i = 0; i < length; ++i) {
            CharSequence noteCharSequence = charSequence.subSequence(i, i + 1);
            if(this.pattern.matcher(noteCharSequence).matches()) {
                this.builder.append(noteCharSequence);
            }
        }
        return this.builder.toString();
    }
}
