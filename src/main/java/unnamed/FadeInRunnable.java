/*
 * Slides a snackbar up from 80 px below its own height while fading it from transparent to opaque
 * over 400 ms.
 */
package unnamed;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public final class FadeInRunnable implements Runnable {
    public final ShellSnackbar view;

    public FadeInRunnable(ShellSnackbar view) {
        this.view = view;
    }

    @Override
    public final void run() {
        View view = this.view;
        Preconditions3.checkNotNullParameter(view, "this$0");
        view.setAlpha(0.0f);
        view.setTranslationY(view.getHeight() + 80);
        // Clearing the listener drops any listener left on the view's animator from an earlier
        // animation.
        view.animate().alpha(1.0f).translationY(0.0f).setDuration(400L).setInterpolator(new AccelerateDecelerateInterpolator()).setListener(null).start();
    }
}
