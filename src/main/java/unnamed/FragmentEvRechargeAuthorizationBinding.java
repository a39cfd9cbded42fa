/*
 * Inflates the recharge authorization layout, whose binding exposes only its FrameLayout root and
 * one full-screen dialog. Inflate is the single entry point because the constructor is private.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.dialogs.ShellFSDialog;
import com.shell.sitibv.motorist.america.R;

/** The views of fragment_ev_recharge_authorization. */
public final class FragmentEvRechargeAuthorizationBinding implements ViewBinding {
    public final FrameLayout root;
    public final ShellFSDialog dialog;

    private FragmentEvRechargeAuthorizationBinding(FrameLayout root) {
        this.root = root;
        // Null when the layout has no view with this id; the view's type is checked on assignment.
        this.dialog = root.findViewById(R.id.dialog);
    }

    public static FragmentEvRechargeAuthorizationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_ev_recharge_authorization, parent, false);
        // Parent must be non-null to attach; inflation itself never attaches.
        if (attachToParent) {
            parent.addView(view);
        }
        return new FragmentEvRechargeAuthorizationBinding((FrameLayout) view);
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }
}
