/*
 * One-shot attach listener: on its first attach it unregisters itself and reports the view to
 * ViewRegistry.attachTracker; detach does nothing.
 */
package unnamed;

import androidx.core.view.ViewPropertyAnimatorCompat;
import android.view.View;

import java.util.WeakHashMap;

public final class OnAttachCallback implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View view) {
        // Removing itself first means later re-attaches of the same view do not report to the
        // tracker again.
        view.removeOnAttachStateChangeListener(this);
        WeakHashMap<View, ViewPropertyAnimatorCompat> weakHashMap = ViewRegistry.tags;
        ViewRegistry.attachTracker.onAttached(view);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
