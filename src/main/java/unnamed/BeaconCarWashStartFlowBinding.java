/*
 * Binding of the start flow layout. inflate turns the layout into views and optionally attaches
 * the root to the parent. bind then casts the root to FrameLayout and looks up the container by
 * id. The one-argument inflate builds a tree with no parent and attaches nothing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;

/** View binding of R.layout.activity_beacon_car_wash_start_flow: the flow's step container. */
public final class BeaconCarWashStartFlowBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout container;

    public BeaconCarWashStartFlowBinding(FrameLayout rootView, FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    public static BeaconCarWashStartFlowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BeaconCarWashStartFlowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so the root passed to bind is the inflated view
        // itself. Attaching happens through addView just below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_beacon_car_wash_start_flow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BeaconCarWashStartFlowBinding bind(View root) {
        return new BeaconCarWashStartFlowBinding((FrameLayout) root, root.findViewById(R.id.container));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
