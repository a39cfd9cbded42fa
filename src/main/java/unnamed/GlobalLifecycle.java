/*
 * A singleton whose state never changes. Each observer added is immediately moved through create
 * and resume against the shared owner, and removing an observer has no effect.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A lifecycle that is always resumed.
 */
public final class GlobalLifecycle extends Lifecycle {

    public static final GlobalLifecycle INSTANCE = new GlobalLifecycle();

    /**
     * Every observer receives this one owner, and it always reports the singleton lifecycle.
     */
    public static final LifecycleOwner owner = new LifecycleOwner() {

        @Override
        public Lifecycle getLifecycle() {
            return INSTANCE;
        }
    };

    @Override
    public final void addObserver(LifecycleObserver observer) {
        // No events are dispatched later, so only observers with direct callbacks can be started.
        // Any other observer type is rejected with IllegalArgumentException.
        if (!(observer instanceof OwnerLifecycleCallbacks)) {
            String message = observer + " must implement androidx.lifecycle.DefaultLifecycleObserver.";
            throw new IllegalArgumentException(message.toString());
        }
        OwnerLifecycleCallbacks callbacks = (OwnerLifecycleCallbacks) observer;
        // onCreate is called before onResume to follow the normal lifecycle order.
        callbacks.onCreate(owner);
        callbacks.onResume(owner);
    }

    @Override
    public final void removeObserver(LifecycleObserver observer) {
        // No-op.
    }

    @Override
    public final State getCurrentState() {
        return State.RESUMED;
    }

    @Override
    public final String toString() {
        return "coil.request.GlobalLifecycle";
    }
}
