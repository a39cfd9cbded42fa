/*
 * Listens to a page indicator animation and reacts only to cancellation, asking the indicator to
 * redraw. Start, end and repeat just check that their argument is not null.
 */
package unnamed;

import android.animation.Animator;

import com.telnono.b2c.designsystem.pagination.ShellPageIndicator;

public final class PageIndicatorAnimationListener implements Animator.AnimatorListener {
    public final ShellPageIndicator indicator;

    public PageIndicatorAnimationListener(ShellPageIndicator shellPageIndicator) {
        this.indicator = shellPageIndicator;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Preconditions3.checkNotNullParameter(animator, "animator");
        // A cancelled animation can stop partway through, so a redraw is requested. A normal end
        // triggers no extra redraw from here.
        this.indicator.invalidate();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Nothing is done on end; only the non-null check runs.
        Preconditions3.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Preconditions3.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Preconditions3.checkNotNullParameter(animator, "animator");
    }
}
