/*
 * Passes each animated value from a ValueAnimator to the shape drawable of a BottomSheetBehavior,
 * so the drawable's interpolation follows the animation frame by frame.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final BottomSheetBehavior behavior;

    public  BottomSheetAnimationListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        SheetShapeDrawable shapeDrawable;
        // The animator must produce Float values, or this unboxing cast fails.
        float interpolation = (Float) valueAnimator.getAnimatedValue();
        // The field is read into a local once, so the null check and the call use the same
        // reference; when it is null the frame is skipped.
        if ((shapeDrawable = this.behavior.h) != null) {
            shapeDrawable.setInterpolation(interpolation);
        }
    }
}
