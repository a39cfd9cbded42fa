package unnamed;

import android.graphics.Paint;

public final class PaintHolder {
    /**
     * Flag 3 enables both anti-aliasing and bitmap filtering. The paint is shared, so changing it
     * affects everyone using it.
     */
    public static final Paint antiAliasPaint = new Paint(3);
}
