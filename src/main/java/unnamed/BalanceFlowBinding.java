/*
 * Inflates the balance flow's layout and wraps its root and its content container in one binding,
 * so the activity reaches both without further view lookups.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;

/** View binding of R.layout.activity_beacon_car_wash_balance_flow: the car wash balance flow's step container (written from BeaconCarWashBalanceFlowActivity). */
public final class BalanceFlowBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout content;

    public BalanceFlowBinding(FrameLayout rootView, FrameLayout content) {
        this.rootView = rootView;
        this.content = content;
    }

    public static BalanceFlowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and then adds the root itself, so bind gets the inflated layout's
     * root and not the parent that an attaching inflate would return; parent may be null only when
     * attachToParent is false.
     */
    public static BalanceFlowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_beacon_car_wash_balance_flow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BalanceFlowBinding bind(View root) {
        // The root is cast to FrameLayout, so a layout whose root is another view type fails here
        // with a ClassCastException; a missing content id leaves content null.
        return new BalanceFlowBinding((FrameLayout) root, root.findViewById(R.id.content));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
