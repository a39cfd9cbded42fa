/*
 * Animates a ViewPager2 to a target page with ease-in-out timing, passing animated pixel offsets
 * to PagerPageChangeCallback and start and end events to FakeDragAnimatorListener.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerScroller {
    public final void animatePagerTo(ViewPager2 pager, int page, DragController dragController) {
        // Distance is page difference times width: from page 1 to 3 at width 1080 the value runs 0
        // to 2160; moving back gives a negative end.
        ValueAnimator animator = ValueAnimator.ofInt(0, (page - pager.getCurrentItem()) * pager.getWidth());
        animator.addUpdateListener(new PagerPageChangeCallback(pager));
        animator.addListener(new FakeDragAnimatorListener(pager, dragController));
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // 300 ms for any distance.
        animator.setDuration(300);
        animator.start();
    }
}
