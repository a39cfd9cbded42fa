/*
 * Abstract renderer contract: set an alpha, set a typeface with a color-glyph flag, and build a
 * path from four coordinates.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.Typeface;

public abstract class GlyphRendererBase {

    public abstract void setAlpha(int withAlpha);

    public abstract void setTypeface(Typeface typeface, boolean isColorGlyph);

    public abstract Path createPath(float x0, float y0, float x1, float y1);
}
