package unnamed;

import android.graphics.Paint;

public final class PaintHolder {
    /**
     * Enables both anti-aliasing and bitmap filtering. The paint is shared, so changing it
     * affects everyone using it.
     */
    public static final Paint antiAliasPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
}
