package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Passes {@code false} to the wrapped callback on every lifecycle event it receives.
 */
public final class LifecycleObserverAdapter implements LifecycleEventObserver {

    public final CallbackRegistry.Callback callback;

    public LifecycleObserverAdapter(CallbackRegistry.Callback cVar) {
        this.callback = cVar;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // The call is repeated on every later event, but the callback stays disabled.
        this.callback.setEnabled(false);
    }
}
