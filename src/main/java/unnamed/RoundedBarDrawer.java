/*
 * Draws a horizontal rounded bar centred on the origin: a full-width track tinted by the
 * drawable's alpha, and coloured segments placed along it by the fractions from and to.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public final class RoundedBarDrawer extends DrawingDelegate<ContiguousIndeterminateSpec> {

  public float height;
  public float cornerRadius;
  public float width;

  public RoundedBarDrawer(ContiguousIndeterminateSpec spec) {
    this.spec = spec;
    this.width = 300f;
  }

  @Override
  public final void drawSegment(Canvas canvas, Paint paint, float from, float to, int color) {
    // Equal fractions mean an empty segment, so nothing is drawn.
    if (from == to) {
      return;
    }

    // Leaves room for a rounded cap at each end. With width 300, radius 10, from 0 and to 1, the
    // span is 280, and the rect runs from -150 to 280 - 150 + 20 = 150, exactly the track.
    float adjustedWidth = width - (cornerRadius * 2);
    paint.setStyle(Paint.Style.FILL);
    paint.setAntiAlias(true);
    paint.setColor(color);
    float position = -width / 2f;
    RectF rect =
        new RectF(
            (adjustedWidth * from + position),
            -height / 2f,
            adjustedWidth * to + position + (cornerRadius * 2),
            height / 2f);
    canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
  }

  @Override
  public final void drawBackground(Canvas canvas, Paint paint) {
    int color = ThemeColors.applyAlpha(spec.trackColor, drawable.totalAlpha);
    paint.setStyle(Paint.Style.FILL);
    paint.setAntiAlias(true);
    paint.setColor(color);
    RectF rect = new RectF(-width / 2f, -height / 2f, width / 2f, height / 2f);
    canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
  }
}
