/*
 * Wraps another TransformationMethod so text is first transformed by the delegate and then run
 * through EmojiCompat. Focus changes are passed only to the delegate. With no delegate, the text
 * goes straight to emoji processing.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiTransformationMethod implements TransformationMethod {
    public final TransformationMethod delegate;

    public EmojiTransformationMethod(TransformationMethod transformationMethod2) {
        this.delegate = transformationMethod2;
    }

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        // In the layout editor the text is returned untouched, skipping both the delegate and
        // EmojiCompat.
        if (view.isInEditMode()) {
            return charSequence;
        }
        TransformationMethod transformationMethod2 = this.delegate;
        if (transformationMethod2 != null) {
            charSequence = transformationMethod2.getTransformation(charSequence, view);
        }
        // Emoji processing only once the emoji data has finished loading (state 1)
        if (charSequence != null && EmojiCompat.get().getLoadState() == 1) {
            EmojiCompat emojiCompat = EmojiCompat.get();
            // The whole range from 0 to length is processed; a null from the delegate skips this
            // step and null is returned.
            charSequence = emojiCompat.process(charSequence, 0, charSequence.length());
        }
        return charSequence;
    }

    @Override
    public final void onFocusChanged(View view, CharSequence charSequence, boolean bl, int n2, Rect rect) {
        TransformationMethod transformationMethod2 = this.delegate;
        if (transformationMethod2 == null) return;
        transformationMethod2.onFocusChanged(view, charSequence, bl, n2, rect);
    }
}
