/*
 * Binds the PIN flow layout: a LinearLayout root containing one FrameLayout,
 * pinFlowFragmentContainer. Both inflate overloads inflate the layout and pass its root to bind,
 * which casts the root and looks up the container.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;

/** View binding of R.layout.activity_pin_flow: the views the code binds. */
public final class ActivityPinFlowBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FrameLayout pinFlowFragmentContainer;

    public ActivityPinFlowBinding(LinearLayout rootView, FrameLayout pinFlowFragmentContainer) {
        this.rootView = rootView;
        this.pinFlowFragmentContainer = pinFlowFragmentContainer;
    }

    public static ActivityPinFlowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPinFlowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and then adds the root by hand. A non-null
        // parent still supplies the layout params, but parent must not be null when attachToParent
        // is true, or addView throws.
        View root = inflater.inflate(R.layout.activity_pin_flow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPinFlowBinding bind(View root) {
        // The container lookup is not checked, so if the id is absent the field is simply null.
        return new ActivityPinFlowBinding((LinearLayout) root,
                root.findViewById(R.id.pinFlowFragmentContainer));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
