/*
 * Keeps an overlay view on a host's overlay in step with a scene transition. The view is removed
 * on start, and on finish it is either re-added or the operation is cancelled. On transition end,
 * the source view's saved-overlay tag is cleared, the overlay is removed and this listener
 * unregisters itself.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.lokalise.sdk.R;

public final class OverlayTransitionListener extends NoOpListener {
    public final CancelableOperation cancellable;
    public final ViewGroup overlayHost;
    public final View overlayView;
    public final View sourceView;

    public OverlayTransitionListener(CancelableOperation cancellable, ViewGroup overlayHost, View overlayView, View sourceView) {
        this.cancellable = cancellable;
        this.overlayHost = overlayHost;
        this.overlayView = overlayView;
        this.sourceView = sourceView;
    }

    @Override
    public final void onStart() {
        overlayHost.getOverlay().remove(overlayView);
    }

    @Override
    public final void onTransitionEnd(SceneTransition transition) {
        sourceView.setTag(R.id.save_overlay_view, null);
        overlayHost.getOverlay().remove(overlayView);
        // Unregisters so that later runs of the same transition no longer reach this listener.
        transition.removeListener(this);
    }

    @Override
    public final void onFinish() {
        // Re-attach the overlay only if it is not already attached elsewhere
        if (overlayView.getParent() == null) {
            overlayHost.getOverlay().add(overlayView);
        } else {
            cancellable.cancel();
        }
    }
}
