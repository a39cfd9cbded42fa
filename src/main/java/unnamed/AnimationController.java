/*
 * Holds the show and hide animator sets, plus related collaborators for one animated element, and
 * reports whether either animation is still playing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;

public final class AnimationController {
    public AnimationCallback callback;
    public PagerScroller transition;
    public AnimationContainer container;
    public AnimatorSet showAnimator;
    public AnimatorSet hideAnimator;
    public PageItemsAdapter controller;

    public interface AnimationCallback {
    }

    /**
     * True when at least one of the two sets is non-null and running; with both sets unset it
     * returns false.
     */
    public final boolean isAnimating() {
        Animator animatorSet = this.showAnimator;
        boolean z = false;
        boolean z2 = animatorSet != null && animatorSet.isRunning();
        Animator animatorSet2 = this.hideAnimator;
        if (animatorSet2 != null && animatorSet2.isRunning()) {
            z = true;
        }
        return z2 || z;
    }
}
