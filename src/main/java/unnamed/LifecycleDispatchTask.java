/*
 * Runnable that brings a LifecycleCallback up to a recorded lifecycle state by replaying its
 * callbacks in order.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public final class LifecycleDispatchTask implements Runnable {
    public final LifecycleStateHolder lifecycleState;
    public final LifecycleCallback callback;
    public final String bundleKey;

    public LifecycleDispatchTask(LifecycleStateHolder _lifecycleState, LifecycleCallback  _callback, String _bundleKey) {
        this.lifecycleState = _lifecycleState;
        this.callback = _callback;
        this.bundleKey = _bundleKey;
    }

    @Override
    public final void run() {

        Bundle bundle;
        LifecycleStateHolder lifecycleState = this.lifecycleState;
        int i = lifecycleState.state;
        LifecycleCallback lifecycleCallbackVar = this.callback;
        // Any state above 0 triggers onCreate with the Bundle stored under bundleKey, or with null
        // when no saved state exists.
        if (i > 0) {
            if (lifecycleState.savedState != null) {
                bundle = this.lifecycleState.savedState.getBundle(this.bundleKey);
            } else {
                bundle = null;
            }

            lifecycleCallbackVar.onCreate(bundle);
        }

        // Each higher threshold adds the next callback: state 3 runs onCreate, onStart and
        // onResume; state 5 runs all five in order; state 0 or below runs none.
        if (this.lifecycleState.state >= 2) {
            lifecycleCallbackVar.onStart();
        }
        if (this.lifecycleState.state >= 3) {
            lifecycleCallbackVar.onResume();
        }
        if (this.lifecycleState.state >= 4) {
            lifecycleCallbackVar.onStop();
        }
        if (this.lifecycleState.state >= 5) {
            lifecycleCallbackVar.onDestroy();
        }
    }
}
