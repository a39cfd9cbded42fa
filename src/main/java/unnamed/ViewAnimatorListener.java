/*
 * Animator listener whose action depends on mode and whose untyped target must match that mode.
 * Mode 2 hides the target view when the animation ends, and mode 1 marks the target container as
 * animating when it starts. Modes without a case fall back to the adapter's empty handlers.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class ViewAnimatorListener extends AnimatorListenerAdapter {
   public final int mode;
   public final Object target;

   public ViewAnimatorListener(Object target, int mode) {
      super();
      this.mode = mode;
      this.target = target;
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      switch (this.mode) {
         case 2:
            Preconditions3.checkNotNullParameter(animator, "animation");
            ViewUtils2.hide((View) this.target);
            return;
         default:
            super.onAnimationEnd(animator);
            return;
      }
   }

   @Override
   public void onAnimationStart(Animator animator) {
      switch (this.mode) {
         case 0:
            ((BottomAppBar) this.target).getClass();
            throw null;
         case 1:
            ((AnimatedContainer) this.target).animationState.setAnimating(true);
            return;
         default:
            super.onAnimationStart(animator);
            return;
      }
   }
}
