/*
 * Pads a view so content clears its rounded corners: each selected corner grows its two adjoining
 * sides by the gap between the arc's 45-degree point and the view edge. If the view has not been
 * measured yet, the same call is repeated once from a pre-draw listener.
 */
package unnamed;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public abstract class CornerPaddingHelper {
    // Each bit of corners pads the two sides meeting at a rounded corner:
    // 1 top-left, 2 top-right, 4 bottom-right, 8 bottom-left.
    public static void applyCornerPadding(final View view, final float radius, final int corners) {
        // A width of 0 means no layout yet. Execution still continues here: with width 0, a
        // non-negative radius clamps to 0, so the padding is unchanged for now.
        if (view.getWidth() == 0) {
            final WeakReference weakReference = new WeakReference(view);
            view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public final boolean onPreDraw() {
                    View target = (View) weakReference.get();
                    if (target == null) {
                        return false;
                    }
                    applyCornerPadding(target, radius, corners);
                    // The listener removes itself after one application so later draws add
                    // nothing. Returning false cancels the current drawing pass.
                    target.getViewTreeObserver().removeOnPreDrawListener(this);
                    return false;
                }
            });
        }
        // The radius is given in dp and converted to pixels.
        float applyDimension = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, view.getResources().getDisplayMetrics());
        // The radius is capped at half the shorter side, using integer halves. Example: 16dp at
        // density 2 is 32px; on a 100x40 view it caps to 20, and 20 − 20·sin45° ≈ 5.86 rounds to
        // 6.
        float min = Math.min(applyDimension, Math.min(view.getHeight() / 2, view.getWidth() / 2));
        float sin2 = (float) Math.sin(Math.toRadians(45.0d)) * min;
        float sin3 = (float) Math.sin(Math.toRadians(45.0d)) * min;
        int horizontalInset = Math.round(min - sin2);
        int verticalInset = Math.round(min - sin3);
        int bottom = 0;
        int top;
        int left;
        if ((corners & 1) == 1) {
            top = verticalInset;
            left = horizontalInset;
        } else {
            left = 0;
            top = 0;
        }
        int right;
        if ((corners & 2) == 2) {
            top = verticalInset;
            right = horizontalInset;
        } else {
            right = 0;
        }
        if ((corners & 4) == 4) {
            bottom = verticalInset;
            right = horizontalInset;
        }
        if ((corners & 8) == 8) {
            left = horizontalInset;
            bottom = verticalInset;
        }
        // Insets add to the existing padding, so repeated calls on the same view keep growing it.
        view.setPadding(view.getPaddingLeft() + left, view.getPaddingTop() + top, view.getPaddingRight() + right, view.getPaddingBottom() + bottom);
    }
}
