/*
 * Forwards an animator's end event to the progress indicator's end callback.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.telnono.b2c.designsystem.progressindicator.ShellProgressIndicator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProgressAnimationEndListener extends AnimatorListenerAdapter {
    public final ShellProgressIndicator indicator;

    public ProgressAnimationEndListener(final ShellProgressIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        // The callback is read when the animation ends, not when the listener is built, so one set
        // or cleared later takes effect; null means nothing runs.
        final Function0<Unit> onAnimationEndListener = this.indicator.getOnAnimationEndListener();
        if (onAnimationEndListener != null) {
            onAnimationEndListener.invoke();
        }
    }
}
