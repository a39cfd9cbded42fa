/*
 * Describes one spotlight target: its anchor point, shape animation, effect, optional view and
 * options. The constructor requires anchor, shape and effect through Preconditions3.h and takes
 * view and options unchecked. ViewAnchorHelper holds a replaceable anchor point that starts at the
 * shared origin default and can be recomputed from a view's centre.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

public final class SpotlightTarget {

    public final PointF anchor;

    public final CanvasAnimation shape;

    public final DrawableAnimation effect;

    public final StateCallbacks options;

    public final View view;

    public SpotlightTarget(
        PointF anchor,
        CanvasAnimation shape,
        DrawableAnimation effect,
        View view,
        StateCallbacks options)
    {
        Preconditions3.h(anchor, "anchor");
        Preconditions3.h(shape, "shape");
        Preconditions3.h(effect, "effect");
        this.anchor = anchor;
        this.shape = shape;
        this.effect = effect;
        this.view = view;
        this.options = options;
    }

    public static final class ViewAnchorHelper {
        public final PointAnimation effect;
        public PointF originalPoint;

        /**
         * PointF is mutable, so writing to originalPoint's coordinates while it still refers to
         * this shared default would change it for every helper; updateAnchorFromView assigns a new
         * PointF instead.
         */
        public static final PointF DEFAULT_ANCHOR = new PointF(0.0F, 0.0F);
        public static final CircleRippleStyle DEFAULT_SHAPE = new CircleRippleStyle();
        public static final PointAnimation DEFAULT_EFFECT = new PointAnimation();

        public ViewAnchorHelper() {
            this.originalPoint = DEFAULT_ANCHOR;
            this.effect = DEFAULT_EFFECT;
        }

        // Anchors at the centre of the view, in window coordinates.
        public final void updateAnchorFromView(View view) {
            // getLocationInWindow fills x then y of the view's top-left corner; a view with zero
            // width and height yields that corner itself.
            int[] iArr = new int[2];
            view.getLocationInWindow(iArr);
            // Example: top-left at (100, 200), width 51, height 30 gives (125.5, 215.0); float
            // division keeps the half pixel.
            this.originalPoint = new PointF(iArr[0] + (view.getWidth() / 2.0f), iArr[1] + (view.getHeight() / 2.0f));
        }
    }
}
