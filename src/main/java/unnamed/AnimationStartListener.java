/*
 * Listens for an animation start and then tells each callback registered on the chip that its
 * drawable was cleared, passing the chip itself.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;

public final class AnimationStartListener extends AnimatorListenerAdapter {
    public final AnimatedChip chip;

    public AnimationStartListener(AnimatedChip animatedChip) {
        this.chip = animatedChip;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {

        super.onAnimationStart(animation);

        AnimatedChip chip = this.chip;

        ArrayList<DrawableCallbackBase> listeners = chip.listeners;

        // A null list or a cancelled chip means no callback runs, so a cancelled chip stays silent
        // even when its animation still starts.
        if (listeners != null && !chip.cancelled) {

            for (DrawableCallbackBase listener : listeners) {

                listener.onDrawableCleared(chip);

            }
        }
    }
}
