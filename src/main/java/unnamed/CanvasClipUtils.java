/*
 * Removes the given rectangle from the canvas's current clip region.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;

public final class CanvasClipUtils {
    public static void clipOut(Canvas canvas, Rect rect) {
        canvas.clipOutRect(rect);
    }
}
