/*
 * Replacement span whose reported width includes one extra space, so the layout leaves room for
 * the space that draw appends.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * Draws the text followed by a trailing space.
 */
public final class TrailingSpaceSpan extends ReplacementSpan {

  @Override
  public final void draw(final Canvas canvas, final CharSequence text, final int start, final int end,
                         float x, final int top, final int y, final int bottom, final Paint paint) {
    // Text is drawn from x on baseline y; top and bottom are not used.
    canvas.drawText(text.subSequence(start, end) + " ", x, y, paint);
  }

  @Override
  public final int getSize(final Paint paint, final CharSequence text, final int start, final int end,
                           final Paint.FontMetricsInt fm) {

    // A space is measured with the same paint so width and drawing agree; a 40.5 px text plus a
    // 4.2 px space gives 44.
    float wsWidth = paint.measureText(" ", 0, 1);
    // The int cast truncates, so any fractional part is dropped.
    return (int) (paint.measureText(text, start, end) + wsWidth);
  }
}
