/*
 * Animator listener for a bar's hide animation: at its start the message view, and the action view
 * if it is visible, fade from opaque to transparent over 180 ms with no delay; at its end the bar
 * is told its view is hidden.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarAnimationListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar snackbar;

    public SnackbarAnimationListener(BaseTransientBottomBar snackbar, int i) {
        this.snackbar = snackbar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.snackbar.onViewHidden();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Casts the bar's content callback to SnackbarContentLayout; any other callback type
        // throws ClassCastException.
        SnackbarContentLayout contentLayout = (SnackbarContentLayout) this.snackbar.contentViewCallback;
        // Alpha is reset to 1 first so the fade always starts fully opaque, even if an earlier
        // animation left it partly faded.
        contentLayout.messageView.setAlpha(1.0f);
        long j = 180;
        long j2 = 0;
        contentLayout.messageView.animate().alpha(0.0f).setDuration(j).setStartDelay(j2).start();
        // 0 is View.VISIBLE
        if (contentLayout.actionView.getVisibility() == 0) {
            // Only a visible action view is faded, so hidden or gone ones are left untouched.
            contentLayout.actionView.setAlpha(1.0f);
            contentLayout.actionView.animate().alpha(0.0f).setDuration(j).setStartDelay(j2).start();
        }
    }
}
