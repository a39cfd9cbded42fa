/*
 * Masks text of nine or more characters for display. The result is a bullet prefix plus the last
 * four characters, left-padded with NUL characters so it keeps the input's length. Shorter text is
 * shown unchanged.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Arrays;

public final class PasswordMaskTransformation2 implements TransformationMethod {


    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        CharSequence sequence = charSequence;
        // This threshold keeps the padding size computed below from going negative.
        if (charSequence.length() >= 9) {
            StringBuilder temp = StringUtils.newBuilder("\u2022\u2022\u2022\u2022 ");
            temp.append(charSequence.subSequence(charSequence.length() - 4, charSequence.length()));
            // Padding is the input length minus the builder length; for a 12-character input the
            // builder holds 9 characters, so 3 NULs are inserted and the output is again 12 long.
            final char[] nullChars = new char[charSequence.length() - temp.length()];
            Arrays.fill(nullChars, '\0');
            temp.insert(0, nullChars);
            sequence = temp.toString();
        }
        return sequence;
    }

    /**
     * Focus changes do not affect the masking.
     */
    @Override
    public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {

    }
}
