/*
 * Cancels a pending handler callback when the observed lifecycle is destroyed, then unregisters
 * itself so it acts only once. It ignores every other lifecycle event.
 */
package unnamed;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class DestroyCallbackRemover implements LifecycleEventObserver {
    public final Handler handler;
    public final Runnable callback;

    public DestroyCallbackRemover(Handler handler, DelayedTask callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // The delayed task is removed before the owner goes away, so it cannot run after
            // destruction.
            this.handler.removeCallbacks(this.callback);
            source.getLifecycle().removeObserver(this);
        }
    }
}
