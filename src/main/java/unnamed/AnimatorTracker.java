/*
 * Keeps a transition's record of live animators in step with animator callbacks: a start adds the
 * animator to the owner's running collection, and an end drops it from both that collection and
 * the shared pending map.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorTracker extends AnimatorListenerAdapter {
   /**
    * Transition whose runningAnimators collection is updated from both callbacks.
    */
   public final Transition owner;
   public final ObjectMap pendingAnimators;

   public AnimatorTracker(Transition owner, ObjectMap pendingAnimators) {
      this.owner = owner;
      this.pendingAnimators = pendingAnimators;
   }

   /**
    * Runs for normal completion; removal from both collections keeps ended animators out of later
    * bookkeeping.
    */
   @Override
   public final void onAnimationEnd(Animator animator) {
      this.pendingAnimators.remove(animator);
      this.owner.runningAnimators.remove(animator);
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      this.owner.runningAnimators.add(animator);
   }
}
