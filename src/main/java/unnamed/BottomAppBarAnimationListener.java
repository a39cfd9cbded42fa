/*
 * Finishes a BottomAppBar animation. If the animation was not cancelled, any pending menu on the
 * bar is swapped in, and then the bar's F is called with the menu view, alignment and animateIn
 * flag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarAnimationListener extends AnimatorListenerAdapter {
  public final BottomAppBar bottomAppBar;

  public final ActionMenuView menuView;

  public final int fabAlignment;

  public final boolean animateIn;

  /**
   * Set by onAnimationCancel. Android calls onAnimationEnd after a cancel too, so this flag keeps
   * a cancelled run from applying its end steps.
   */
  public boolean cancelled;

  public BottomAppBarAnimationListener(BottomAppBar bottomAppBar, ActionMenuView menuView, int fabAlignment, boolean animateIn) {
    super();
    this.bottomAppBar = bottomAppBar;
    this.menuView = menuView;
    this.fabAlignment = fabAlignment;
    this.animateIn = animateIn;
  }

  @Override
  public final void onAnimationCancel(Animator animation) {
    this.cancelled = true;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    if (!this.cancelled) {
      BottomAppBar bottomAppBar = this.bottomAppBar;
      int pendingMenu = bottomAppBar.l0;
      // A nonzero l0 is reset to 0, the menu is cleared and n is called with the old value; only
      // then is restoreMenuItemVisibility true.
      boolean restoreMenuItemVisibility = pendingMenu != 0;
      if (pendingMenu != 0) {
        bottomAppBar.l0 = 0;
        bottomAppBar.getMenu().clear();
        bottomAppBar.n(pendingMenu);
      }
      int fabAlignment = this.fabAlignment;
      boolean animateIn = this.animateIn;
      bottomAppBar.F(this.menuView, fabAlignment, animateIn, restoreMenuItemVisibility);
    }
  }
}
