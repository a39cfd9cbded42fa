/*
 * Draws the parent shape with an optional rectangular hole: setClipRect stores the rectangle and
 * invalidates, and drawShape clips that rectangle out of the canvas before handing off to the
 * superclass.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;

/**
 * Shape drawable that leaves out a clip rectangle when drawing its shape.
 * The rectangle is set with setClipRect.
 */
public final class ClipRectDrawable extends ShapeDrawable2 {

    public final RectF clipRect;

    public ClipRectDrawable() {
        this(null);
    }

    public ClipRectDrawable(ShapeStyleModel shapeAppearanceModel) {
        super(shapeAppearanceModel != null ? shapeAppearanceModel : new ShapeStyleModel());
        clipRect = new RectF();
    }

    @Override
    public final void drawShape(Canvas canvas) {
        final RectF clipRect = this.clipRect;
        // An empty rectangle, as after construction, means no hole, so the shape is drawn without
        // touching the canvas state.
        if (clipRect.isEmpty()) {
            super.drawShape(canvas);
        } else {
            // The save and restore pair keeps the clip-out from leaking into later drawing on the
            // same canvas.
            canvas.save();

            if (Build.VERSION.SDK_INT >= 26) {
                CanvasApi26.clipOutRect(canvas, clipRect);
            } else {
                canvas.clipRect(clipRect, Region.Op.DIFFERENCE);
            }

            super.drawShape(canvas);

            canvas.restore();
        }
    }

    public final void setClipRect(float left, float top, float right, float bottom) {
        final RectF clipRect = this.clipRect;
        // Invalidation runs only when the bounds actually change, so repeated calls with the same
        // values cause no redraw.
        if (left != clipRect.left || top != clipRect.top || right != clipRect.right || bottom != clipRect.bottom) {
            clipRect.set(left, top, right, bottom);
            invalidateSelf();
        }
    }
}
