/*
 * Reacts only to ON_STOP by cancelling pending input events on the view held in the fragment's
 * field E, doing nothing when that field is null; every other event is ignored.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class StopInputCanceller implements androidx.lifecycle.k {
    public final androidx.fragment.app.f fragment;

    public StopInputCanceller(androidx.fragment.app.f fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void b(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_STOP) {
            View view = this.fragment.E;
            if (view != null) view.cancelPendingInputEvents();
        }
    }
}
