/*
 * Fades a view: on each ValueAnimator frame, the animated value is read as a Float and set as the
 * alpha of the FadeAnimator's view.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final FadeAnimator target;

    public AlphaUpdateListener(FadeAnimator target) {
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        this.target.getClass();
        Object animatedValue = it.getAnimatedValue();
        this.target.view.setAlpha(((Float) animatedValue).floatValue());
    }
}
