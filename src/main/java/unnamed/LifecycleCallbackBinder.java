/*
 * Links a Job's cancellation to a Lifecycle. start and unregister each hand this binder to the
 * lifecycle through two different calls, and onResult cancels the job.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binder for {@link LifecycleDelegate} to a {@link Lifecycle}.
 */
public final class LifecycleCallbackBinder implements LifecycleDelegate {

    public final Lifecycle lifecycle;
    public final Job callback;

    public LifecycleCallbackBinder(Lifecycle lifecycle, Job callback) {
        this.lifecycle = lifecycle;
        this.callback = callback;
    }

    @Override
    public final void unregister() {
        // Should pair with an earlier start on the same lifecycle.
        lifecycle.c(this);
    }

    @Override
    public final void onResult(LifecycleOwner source) {
        // Cancels with no cause given, whatever the source owner is.
        callback.cancel(null);
    }

    @Override
    public final void start() {
        lifecycle.a(this);
    }
}
