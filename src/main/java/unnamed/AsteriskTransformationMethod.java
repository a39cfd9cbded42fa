/*
 * Masks password text by wrapping the shown text in a sequence that reports the same length but
 * answers '*' at every position. The field keeps its cursor positions while each character stays
 * hidden.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public final class AsteriskTransformationMethod extends PasswordTransformationMethod {

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        MaskedCharSequence masked = new MaskedCharSequence();
        masked.text = charSequence;
        return masked;
    }

    /**
     * Shows every character of the wrapped text as an asterisk.
     */
    public final class MaskedCharSequence implements CharSequence {
        public CharSequence text;

        @Override
        public final char charAt(int i) {
            return '*';
        }

        @Override
        public final int length() {
            return this.text.length();
        }

        @Override
        public final CharSequence subSequence(int start, int end) {
            MaskedCharSequence masked = new MaskedCharSequence();
            // Slicing wraps the underlying slice again, so a substring stays masked and has length
            // end - start.
            masked.text = this.text.subSequence(start, end);
            return masked;
        }
    }
}
