/*
 * Deferred task that, when run, unregisters the stored activity lifecycle callbacks from the given
 * application; it can be posted or scheduled like any Runnable.
 */
package unnamed;

import android.app.Application;

public final class LifecycleCallbackUnregister implements Runnable {

    public final Application application;
    public final ActivityLifecycleHelper.Callbacks callbacks;

    public LifecycleCallbackUnregister(Application application, ActivityLifecycleHelper.Callbacks callbacks) {
        this.application = application;
        this.callbacks = callbacks;
    }

    public final void run() {
        this.application.unregisterActivityLifecycleCallbacks(this.callbacks);
    }
}
