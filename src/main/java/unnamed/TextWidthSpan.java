/*
 * Span that draws its text unchanged but reports a width summed from the widths of the individual
 * characters.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class TextWidthSpan extends ReplacementSpan {
	@Override
	public final void draw(Canvas canvas, CharSequence text, int start, int end,
					 float x, int top, int y, int bottom, Paint paint) {
		Preconditions3.checkParameter(canvas, "canvas");
		Preconditions3.checkParameter(text, "text");
		Preconditions3.checkParameter(paint, "paint");
		canvas.drawText(text, start, end, x, (float) y, paint);
	}

	@Override
	public final int getSize(Paint paint, CharSequence text, int start, int end,
					   Paint.FontMetricsInt fm) {
		Preconditions3.checkParameter(paint, "paint");
		Preconditions3.checkParameter(text, "text");
		float[] widths = new float[end - start];
		paint.getTextWidths(text, start, end, widths);
		int total = 0;
		for (float w : widths) {
			// Each width is truncated before it is added, so 3.6 and 4.7 give 7 rather than 8; an
			// empty range gives 0, and fm is left untouched.
			total += (int) w;
		}
		return total;
	}
}
