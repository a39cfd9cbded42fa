/*
 * Ends the owning Transition when an animation finishes, then removes itself from that animator so
 * later runs of it do not call end again.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final Transition owner;

    public AnimatorEndListener(Transition owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        owner.end();
        animator.removeListener(this);
    }
}
