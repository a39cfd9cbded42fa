/*
 * Inflates the pump authorization layout, a FrameLayout whose single bound child is the
 * full-screen loading view. The private constructor makes inflate the sole entry point.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.dialogs.ShellFullScreenLoading;

/** The views of fragment_payments_authorization: the pump authorization's full-screen loading. */
public final class FragmentPaymentsAuthorizationBinding implements ViewBinding {
    public final FrameLayout root;
    public final ShellFullScreenLoading fullScreenLoading;

    private FragmentPaymentsAuthorizationBinding(FrameLayout root) {
        this.root = root;
        // Null if the id is missing; the view's type is checked on assignment.
        this.fullScreenLoading = root.findViewById(R.id.fullScreenLoading);
    }

    public static FragmentPaymentsAuthorizationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_payments_authorization, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new FragmentPaymentsAuthorizationBinding((FrameLayout) view);
    }

    /**
     * Declared to return View, so callers needing the FrameLayout type read the public root field
     * instead.
     */
    @Override
    public View getRoot() {
        return this.root;
    }
}
