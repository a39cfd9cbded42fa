package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Ends a swipe dismissal: once the snackbar has slid out, its callback removes it.
 */
public final class SwipeDismissAction extends AnimatorListenerAdapter {
    public final SwipeDismissTouchListener listener;

    public SwipeDismissAction(SwipeDismissTouchListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        listener.callbacks.onDismiss();
    }
}
