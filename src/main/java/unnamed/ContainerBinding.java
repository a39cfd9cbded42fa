package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds a constraint layout root holding one frame container.
 */
public final class ContainerBinding implements ViewProvider {
    public final ConstraintLayout root;
    public final FrameLayout container;

    public ContainerBinding(ConstraintLayout root, FrameLayout container) {
        this.root = root;
        this.container = container;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
