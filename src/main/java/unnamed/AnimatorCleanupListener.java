/*
 * Detaches every listener from a ValueAnimator once it ends or is cancelled, so the animator stops
 * calling back into its owners after it finishes.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

public final class AnimatorCleanupListener extends AnimatorListenerAdapter {
    public final ValueAnimator animator;

    public AnimatorCleanupListener(ValueAnimator valueAnimator) {
        this.animator = valueAnimator;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        Preconditions3.checkNotNullParameter(animation, "animation");
        // End and cancel both strip listeners and update listeners, so whichever event ends the
        // run first leaves the animator with none attached, this listener included.
        ValueAnimator valueAnimator = this.animator;
        valueAnimator.removeAllListeners();
        valueAnimator.removeAllUpdateListeners();
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Preconditions3.checkNotNullParameter(animation, "animation");
        ValueAnimator valueAnimator = this.animator;
        valueAnimator.removeAllListeners();
        valueAnimator.removeAllUpdateListeners();
    }
}
