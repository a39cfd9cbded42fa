/*
 * Abstract Region that records 30% of a rectangle's width and height. It also offers a helper that
 * turns a path into a rectangular region.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;

public abstract class ScaledRectRegion extends Region {
    public final float scaledHeight;
    public final float scaledWidth;

    public ScaledRectRegion(RectF rect) {
        Preconditions3.checkNotNullParameter(rect, "rect");
        // A 200 by 100 rect yields scaledWidth 60 and scaledHeight 30.
        this.scaledWidth = (0.3F * rect.width()) - 0.0f;
        this.scaledHeight = (0.3F * rect.height()) - 0.0f;
    }

    public static Region regionFromPath(Path path) {
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        Rect rect = new Rect();
        // roundOut grows the float bounds to whole pixels, so 0.2..9.7 becomes 0..10 and the
        // region covers the whole path.
        bounds.roundOut(rect);
        return new Region(rect);
    }
}
