/*
 * Scrolls a target step by step from an integer animation: each frame scrolls by the negated
 * change since the last frame, so 10 to 25 scrolls -15.
 */
package unnamed;

import android.animation.ValueAnimator;

public abstract class ScrollAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public int lastValue;

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int intValue = (Integer) valueAnimator.getAnimatedValue();
        int delta = intValue - lastValue;
        ((DragAnimationListener) this).target.scrollBy(delta * -1);
        lastValue = intValue;
    }
}
