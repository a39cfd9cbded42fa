/*
 * Runnable that replays a host's lifecycle progress onto a callback. It calls onCreate, onStart,
 * onResume, onStop and onDestroy in that order, once for each stage the host's state counter has
 * reached, so a callback added late catches up.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public final class LifecycleCallbackRunner implements Runnable {

    public final LifecycleCallback callback;

    public final String key;

    public final LifecycleHost host;

    public LifecycleCallbackRunner(LifecycleHost host, LifecycleCallback callback, String key) {
        this.host = host;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public final void run() {
        if (this.host.state > 0) {
            LifecycleCallback lifecycleCallback = this.callback;
            LifecycleHost lifecycleHost = this.host;
            Bundle savedState = lifecycleHost.savedState;
            // onCreate gets the sub-bundle stored under this callback's key, or null when the host
            // has no saved state.
            lifecycleCallback.onCreate(savedState != null ? savedState.getBundle(this.key) : null);
        }

        // Each check is separate, so the calls are cumulative. For example, state 3 gives
        // onCreate, onStart and onResume, state 1 gives only onCreate, and state 0 gives nothing.
        if (this.host.state >= 2) {
            this.callback.onStart();
        }
        if (this.host.state >= 3) {
            this.callback.onResume();
        }
        if (this.host.state >= 4) {
            this.callback.onStop();
        }
        if (this.host.state >= 5) {
            this.callback.onDestroy();
        }
    }
}
