/*
 * Calls invalidate on the wrapped view for every animation frame, so it redraws with each new
 * animated value.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class InvalidatingAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public InvalidatingAnimatorListener(InvalidatableView view) {
        this.view = view;
    }

    public final InvalidatableView view;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        view.invalidate();
    }
}
