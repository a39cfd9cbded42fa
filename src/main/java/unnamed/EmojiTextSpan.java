/*
 * Draws one emoji by rendering its chars from the metadata repository with the repository's
 * typeface, then puts back the paint's previous typeface so later text drawn with the same Paint
 * is unaffected.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

public final class EmojiTextSpan extends EmojiSpan {
    public EmojiTextSpan(EmojiMetadata metadata) {
        super(metadata);
    }

    @Override
    public final void draw(Canvas canvas, @SuppressLint({"UnknownNullness"}) CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        EmojiCompat.get().getClass();
        EmojiMetadata emojiMetadata = this.mMetadata;
        MetadataRepo emoji2 = emojiMetadata.metadata;
        Typeface typeface = emoji2.getTypeface();
        Typeface typeface2 = paint.getTypeface();
        paint.setTypeface(typeface);
        // Each emoji occupies two chars in the array, so its slot starts at index * 2; index 5
        // draws chars 10 and 11.
        canvas.drawText(emoji2.getEmojiCharArray(), emojiMetadata.index * 2, 2, x, y, paint);
        paint.setTypeface(typeface2);
    }
}
