/*
 * Lifecycle observer that hands a stored fragment result to a listener when the lifecycle starts,
 * and unregisters when it is destroyed. The request key is always DROP_IN_EVENT_REQUEST_KEY.
 * ON_START looks that key up in the manager's map k, and ON_DESTROY clears it from map l.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;

public final class FragmentResultObserver implements androidx.lifecycle.k {
    public final androidx.fragment.app.l fragmentManager;
    public final String requestKey;
    public final BundleResultListener listener;
    public final Lifecycle lifecycle;

    public FragmentResultObserver(androidx.fragment.app.l fragmentManager, BundleResultListener listener, Lifecycle lifecycle) {
        this.fragmentManager = fragmentManager;
        this.requestKey = "DROP_IN_EVENT_REQUEST_KEY";
        this.listener = listener;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void b(LifecycleHost source, Lifecycle.Event event) {
        String resultKey;
        BundleResultListener listener;
        if(event == Lifecycle.Event.ON_START) {
            androidx.fragment.app.l manager = this.fragmentManager;
            // A missing bundle means nothing was stored for this key yet, so nothing is delivered
            // on this start.
            Bundle bundle = manager.k.get(this.requestKey);
            if(bundle != null) {
                listener = this.listener;
                resultKey = this.requestKey;
                listener.deliverResult(resultKey, bundle);
                // The result is removed only after delivery, so the same bundle does not reach the
                // listener again on a later ON_START.
                manager.k.remove(resultKey);
                Log.isLoggable("FragmentManager", 2);
            }
        }
        if(event == Lifecycle.Event.ON_DESTROY) {
            Lifecycle lifecycle = this.lifecycle;
            // Removing the observer first means no further events reach it after destruction.
            lifecycle.c(this);
            androidx.fragment.app.l manager = this.fragmentManager;
            String key = this.requestKey;
            manager.l.remove(key);
        }
    }
}
