/*
 * Groups several view property animators so they start and cancel together and report to one
 * WalkThroughCallback. start applies the shared start delay and interpolator to each animator,
 * attaches the shared internal listener only when a callback is set, then starts each view's
 * animation. The running flag makes a second start a no-op and a cancel on an idle set a no-op.
 * The internal listener calls onReset on the first start it sees and onShow once the number of end
 * calls equals the number of animators, then clears its counters and running.
 */
package unnamed;

import androidx.core.view.ViewPropertyAnimatorCompat;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public final class AnimationSet {
    public final ArrayList<ViewPropertyAnimatorCompat> animators = new ArrayList<>();
    public boolean running;
    /**
     * A negative value means no delay was chosen; start only applies values of 0 or more.
     */
    public long startDelay = -1L;
    public Interpolator interpolator;
    public WalkThroughCallback listener;
    // Reports the start once and the end after every animator has finished
    public final ListenerAdapter internalListener = new ListenerAdapter() {
        public boolean started = false;
        public int finishedCount = 0;

        @Override
        public final void onEnd() {
            // With three animators, the first two end calls only count, and the third triggers
            // onShow.
            int i = ++this.finishedCount;
            AnimationSet animationSet = AnimationSet.this;
            if (i == animationSet.animators.size()) {
                WalkThroughCallback callback = animationSet.listener;
                if (callback != null) {
                    callback.onShow();
                }
                // Clearing the counters here lets the same set be started and reported again.
                this.finishedCount = 0;
                this.started = false;
                animationSet.running = false;
            }
        }

        @Override
        public final void onStart() {
            if (this.started) {
                return;
            }
            this.started = true;
            WalkThroughCallback callback = AnimationSet.this.listener;
            if (callback != null) {
                callback.onReset();
            }
        }
    };

    public final void cancel() {
        if (!this.running) {
            return;
        }
        for (ViewPropertyAnimatorCompat viewCompatData : this.animators) {
            viewCompatData.cancel();
        }
        this.running = false;
    }

    public final void start() {
        if (this.running) {
            return;
        }
        for (ViewPropertyAnimatorCompat viewCompatData : this.animators) {
            long j = this.startDelay;
            if (j >= 0L) {
                viewCompatData.setStartDelay(j);
            }
            Interpolator interpolator = this.interpolator;
            if (interpolator != null) {
                // The interpolator goes through the view's own animate(); an animator whose view
                // is gone gets none.
                View view = viewCompatData.viewRef.get();
                if (view != null) {
                    view.animate().setInterpolator(interpolator);
                }
            }
            if (this.listener != null) {
                viewCompatData.setListener(this.internalListener);
            }
            View view2 = viewCompatData.viewRef.get();
            if (view2 != null) {
                view2.animate().start();
            }
        }
        // Set even when no view was still alive to animate.
        this.running = true;
    }
}
