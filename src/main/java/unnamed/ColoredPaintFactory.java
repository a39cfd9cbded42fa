/*
 * Zero-argument function that returns a new Paint set to the stored color on each call, so callers
 * never share a Paint.
 */
package unnamed;

import android.graphics.Paint;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ColoredPaintFactory extends Lambda implements Function0 {

    public final int color;

    public ColoredPaintFactory(int color) {
        super(0);
        this.color = color;
    }

    @Override
    public final Object invoke() {
        Paint paint = new Paint();
        paint.setColor(this.color);
        return paint;
    }
}
