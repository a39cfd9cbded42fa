/*
 * Helpers for views whose background is a ShapeDrawable2. They set the drawable's elevation, and
 * they record the summed elevation of the view's ancestors so the drawable can redraw. Views with
 * any other background are left unchanged. The class also picks a ShadowDrawer by an int code and
 * copies a PairSource into a ValuePair.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;

import java.util.WeakHashMap;

public final class ElevationUtils {
    public static ShadowDrawer getDefaultShadowDrawer(int i) {
        // Only 1 selects CornerPathDrawer; 0 and every other value give a new DefaultShadowDrawer.
        if (i != 0) {
            if (i != 1) {
                return new DefaultShadowDrawer();
            }
            return new CornerPathDrawer();
        }
        return new DefaultShadowDrawer();
    }

    public static void setElevation(View view, float f) {
        Drawable background = view.getBackground();
        if (background instanceof ShapeDrawable2) {
            ((ShapeDrawable2) background).setElevation(f);
        }
    }

    public static void updateParentElevation(View view) {
        Drawable background = view.getBackground();
        if (background instanceof ShapeDrawable2) {
            updateParentElevation(view, (ShapeDrawable2) background);
        }
    }

    // Sums the elevation of all parent views and stores it on the drawable when its overlay is enabled.
    public static void updateParentElevation(View view, ShapeDrawable2 shapeDrawable2) {
        ElevationOverlay overlay = shapeDrawable2.drawableState.elevationOverlay;
        // With no overlay, or a disabled one, parentElevation keeps its old value.
        if (overlay == null || !overlay.enabled) return;
        float i = 0;
        // Walks up while the parent is a View, so the first non-View parent ends the loop.
        // Example: parents at elevations 2 and 4 give 6.
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            WeakHashMap<View, ViewAnimatorHolder> animators = ViewCompatHelper.animators;
            i += ViewCompatHelper.impl.getElevation((View) parent);
        }
        ShapeDrawable2.DrawableState state = shapeDrawable2.drawableState;
        // Invalidates only when the sum changes, so repeated calls with unchanged ancestors cause
        // no redraw.
        if (state.parentElevation != i) {
            state.parentElevation = i;
            shapeDrawable2.invalidateElevation();
        }
    }

    public static final ValuePair toValuePair(PairSource pairSource) {
        return new ValuePair(pairSource.getFirst(), pairSource.getSecond());
    }
}
