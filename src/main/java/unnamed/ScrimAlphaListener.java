/*
 * Animator listener that copies each animated integer value into the collapsing toolbar's scrim
 * alpha.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ScrimAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final CollapsingToolbarLayout toolbar;

    public ScrimAlphaListener(CollapsingToolbarLayout toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        Object result = animator.getAnimatedValue();
        // The animator must produce Integer values; a Float animator would fail this cast.
        int alpha = (Integer) result;
        CollapsingToolbarLayout collapsingToolbarLayout = this.toolbar;
        collapsingToolbarLayout.setScrimAlpha(alpha);
    }
}
