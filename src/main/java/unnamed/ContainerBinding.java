/*
 * Wraps an inflated view tree, keeping its ConstraintLayout root and the FrameLayout with id
 * container, and hands that root out as the provider's view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.shell.sitibv.motorist.america.R;

public final class ContainerBinding implements ViewProvider {
    public final ConstraintLayout root;
    public final FrameLayout container;

    public ContainerBinding(ConstraintLayout root, FrameLayout container) {
        this.root = root;
        this.container = container;
    }

    /** Inflates R.layout.activity_ev_recharge_flow (the EV recharge flow's step container). */
    public static ContainerBinding inflate(LayoutInflater inflater) {
        // A null parent with attach false leaves the tree detached, so the caller must add
        // getRoot() to a parent.
        View root = inflater.inflate(R.layout.activity_ev_recharge_flow, null, false);
        // The cast assumes the layout's top view is a ConstraintLayout.
        return new ContainerBinding((ConstraintLayout) root, root.findViewById(R.id.container));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
