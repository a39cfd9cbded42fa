/*
 * A Paint that, when built from a mode, enables anti-aliasing and a fixed Porter-Duff transfer
 * mode. Alpha is clamped to 0..255 before use, and text locale changes are dropped.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class AlphaXferPaint extends Paint {

  public AlphaXferPaint(PorterDuff.Mode mode) {
    super(Paint.ANTI_ALIAS_FLAG);
    setXfermode(new PorterDuffXfermode(mode));
  }

  @Override
  public final void setAlpha(int alpha) {
    // Below Android R the clamped alpha goes into the color's top byte and the RGB bits are kept,
    // so alpha 300 becomes 0xFF in bits 24 to 31.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
      PointF point = PointCache.point;
      setColor((Math.max(0, Math.min(255, alpha)) << 24)
              | (getColor() & 0x00FFFFFF));
    } else {
      PointF point = PointCache.point;
      super.setAlpha(Math.max(0, Math.min(255, alpha)));
    }
  }

  @Override
  public final void setTextLocales(LocaleList locales) {
    // Text locales are ignored.
  }

  public AlphaXferPaint() {
  }

  public AlphaXferPaint(int flags) {
    super(flags);
  }

}
