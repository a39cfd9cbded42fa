/*
 * When the attached animation ends, calls c() on the held transient bar. The variant argument is
 * accepted but not kept.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarAnimListener extends AnimatorListenerAdapter {
   public final BaseTransientBottomBar bar;

   public SnackbarAnimListener(BaseTransientBottomBar bar, int variant) {
      super();
      this.bar = bar;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      this.bar.c();
   }
}
