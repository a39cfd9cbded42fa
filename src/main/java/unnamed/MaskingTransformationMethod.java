/*
 * Shows text with everything before its last four digits replaced by '*', while spaces are kept.
 * It also removes TextWidthSpan spans when the view loses focus. getTransformation picks the cut
 * point once and wraps the source in a MaskedCharSequence, which applies the mask on every
 * character read.
 */
package unnamed;

import android.graphics.Rect;
import android.text.Spannable;
import android.text.method.TransformationMethod;
import android.view.View;

public final class MaskingTransformationMethod implements TransformationMethod {

    public static final class MaskedCharSequence implements CharSequence {
        /* Mask the non-space characters from 0 to maskEnd */
        public int maskEnd;
        /* The input string */
        public CharSequence text;

        @Override
        public final char charAt(int index) {
            // maskEnd is inclusive, and a maskEnd of -1 masks no index.
            boolean mask = index <= maskEnd && text.charAt(index) != ' ';
            return mask ? '*' : text.charAt(index);
        }

        @Override
        public final int length() {
            return text.length();
        }

        @Override
        public final CharSequence subSequence(int start, int end) {
            StringBuilder masked = new StringBuilder(text.subSequence(start, end));
            // Goes through charAt with the original indices, so a slice is masked exactly like the
            // same range of the whole sequence.
            for (int i = start; i < end; i++) {
                masked.setCharAt(i - start, charAt(i));
            }
            return masked;
        }
    }


    @Override
    public final CharSequence getTransformation(CharSequence source, View view) {
        /* Find where the last 4 digits start */
        MaskedCharSequence maskedCharSequence = new MaskedCharSequence();
        int digitsInEnd = 0;
        int loopStart = source.length() - 1;
        // Scans from right to left, down to index 1, and never tests index 0. For "1234 5678" the
        // fourth digit from the end is at index 5, so maskEnd is 4 and the view shows "**** 5678".
        // With fewer than four digits the loop stops at 0, maskEnd becomes -1 and nothing is
        // masked.
        while (loopStart > 0) {
            if ("0123456789".contains(source.charAt(loopStart) + "")) {
                digitsInEnd++;
                if (digitsInEnd == 4) {
                    break;
                }
            }
            loopStart--;
        }

        maskedCharSequence.text = source;

        /* Show only the last 4 digits */
        maskedCharSequence.maskEnd = loopStart - 1;
        return maskedCharSequence;
    }

    @Override
    public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        if (!focused && sourceText instanceof Spannable) {
            Spannable spannable = (Spannable) sourceText;
            TextWidthSpan[] spans = spannable.getSpans(0, spannable.length(), TextWidthSpan.class);
            for (int i = 0; i < spans.length; i++) {
                spannable.removeSpan(spans[i]);
            }
        }
    }
}
