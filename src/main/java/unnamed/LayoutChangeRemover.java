/*
 * One-shot layout listener that waits until the container has a parent, then unregisters itself
 * and hands the callback to the owner.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

public final class LayoutChangeRemover implements View.OnLayoutChangeListener {
    public final ContainerContent callback;
    public final FrameLayout container;
    public final ContainerHost owner;

    public LayoutChangeRemover(ContainerHost owner, FrameLayout container, ContainerContent callback) {
        this.owner = owner;
        this.container = container;
        this.callback = callback;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Layout passes that happen before the container is attached are ignored, and the listener
        // stays registered until then.
        if (this.container.getParent() != null) {
            // Removed before attach, so a layout pass triggered by attach cannot run this code
            // again.
            this.container.removeOnLayoutChangeListener(this);
            this.owner.attach(this.callback);
        }
    }
}
