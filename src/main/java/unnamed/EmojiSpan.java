/*
 * Sizes a replacement span so that an emoji is scaled to the paint's font height. getSize reads
 * the paint's font metrics and divides the font height by the emoji's stored height to get a
 * scale. It applies that scale to the stored width and copies the font's vertical metrics into the
 * caller's metrics object.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public abstract class EmojiSpan extends ReplacementSpan {

    /**
     * Shared buffer that every getSize call overwrites with the paint's metrics.
     */
    public final Paint.FontMetricsInt mFontMetrics = new Paint.FontMetricsInt();

    public final EmojiMetadata mMetadata;

    /**
     * Font height divided by the emoji's stored height, left in this field after each getSize
     * call.
     */
    public float scale = 1.0f;


    public EmojiSpan(EmojiMetadata metadata) {
        Preconditions.checkNotNull(metadata, "metadata cannot be null");
        mMetadata = metadata;
    }

    @Override
    public final int getSize(final Paint paint, final @SuppressLint("UnknownNullness") CharSequence text,
            final int start, final int end,
            final Paint.FontMetricsInt fm) {
        final Paint.FontMetricsInt metrics = mFontMetrics;
        paint.getFontMetricsInt(metrics);
        // Android ascent is negative, so ascent -40 and descent 10 give a font height of 50.
        final float fontHeight = Math.abs(metrics.descent - metrics.ascent) * 1.0f;
        final EmojiMetadata metadata = mMetadata;
        // Field 14 of the metadata table is read as the height, field 12 as the width
        MetadataTable heightTable = metadata.getMetadataTable();
        int heightOffset = heightTable.offsetOf(14);
        short zero = 0;
        // Field 14 is read through the table's offset plus its position. For example, a font
        // height of 50 with a stored height of 100 gives a scale of 0.5.
        scale = fontHeight / (heightOffset != 0 ? heightTable.buffer.getShort(heightOffset + heightTable.position) : (short) 0);
        MetadataTable repeatedHeightTable = metadata.getMetadataTable();
        int repeatedHeightOffset = repeatedHeightTable.offsetOf(14);
        if (repeatedHeightOffset != 0) {
            repeatedHeightTable.buffer.getShort(repeatedHeightOffset + repeatedHeightTable.position);
        }
        MetadataTable widthTable = metadata.getMetadataTable();
        int widthOffset = widthTable.offsetOf(12);
        // The stored width is multiplied by scale and truncated to a short: 120 at scale 0.5
        // becomes 60. An absent field 12 gives a width of 0.
        final short width = (short) (int) ((widthOffset != 0 ? widthTable.buffer.getShort(widthOffset + widthTable.position) : zero) * scale);
        // fm is null when the caller wants only the width. Otherwise the line keeps the font's own
        // ascent, descent, top and bottom.
        if (fm != null) {
            fm.ascent = metrics.ascent;
            fm.descent = metrics.descent;

            fm.top = metrics.top;
            fm.bottom = metrics.bottom;
        }
        return width;
    }

}
