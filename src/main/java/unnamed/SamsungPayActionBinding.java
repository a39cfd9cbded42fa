/*
 * View binding for the Samsung Pay action layout, whose root is a FrameLayout and which binds no
 * child views. Both inflate overloads inflate without attaching, then add the root to the parent
 * themselves when asked; bind wraps an existing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;

/** View binding of R.layout.activity_uspayments_samsung_pay_action: the views the code binds. */
public final class SamsungPayActionBinding implements ViewBinding {
    public final FrameLayout rootView;

    public SamsungPayActionBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public static SamsungPayActionBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static SamsungPayActionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_uspayments_samsung_pay_action, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static SamsungPayActionBinding bind(View root) {
        // Throws ClassCastException if the view is not a FrameLayout.
        return new SamsungPayActionBinding((FrameLayout) root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
