/*
 * Forwards the end of an Android animation to a DrawableAnimator. After the adapter's default
 * handling, it runs the animator's end handling. It then passes the animator's drawable to its
 * callback, if one is set.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final DrawableAnimator target;

    public AnimationEndListener(DrawableAnimator target) {
        this.target = target;
    }

    @Override // android.animation.AnimatorListenerAdapter,
    // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        final DrawableAnimator target = this.target;
        // The callback field is read only after handleAnimationEnd returns, so a callback set or
        // cleared there is the one used.
        target.handleAnimationEnd();
        final DrawableCallbackBase drawableCallbackBase = target.callback;
        if (drawableCallbackBase != null) {
            drawableCallbackBase.onDrawableLoaded(target.drawable);
        }
    }
}
