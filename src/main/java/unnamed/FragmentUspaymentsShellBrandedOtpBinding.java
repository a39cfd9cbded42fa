/*
 * Inflates the branded OTP layout and binds its loader, list and top bar; bind builds an instance
 * only when all three views are present and otherwise throws.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.b2c.designsystem.dialogs.ShellFullScreenLoading;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;

/** View binding of R.layout.fragment_uspayments_shell_branded_otp: the views the code binds. */
public final class FragmentUspaymentsShellBrandedOtpBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ShellFullScreenLoading loadingView;
    public final RecyclerView shellBrandedOTPRecycler;
    public final ShellTopBar shellBrandedOTPTopBar;

    public FragmentUspaymentsShellBrandedOtpBinding(ConstraintLayout rootView, ShellFullScreenLoading loadingView, RecyclerView shellBrandedOTPRecycler, ShellTopBar shellBrandedOTPTopBar) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.shellBrandedOTPRecycler = shellBrandedOTPRecycler;
        this.shellBrandedOTPTopBar = shellBrandedOTPTopBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentUspaymentsShellBrandedOtpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params; it must be non-null when attaching.
        View root = inflater.inflate(R.layout.fragment_uspayments_shell_branded_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentUspaymentsShellBrandedOtpBinding bind(View root) {
        // id always holds the id last looked up, so when a lookup fails the message below names
        // that view.
        int id = R.id.loadingView;
        ShellFullScreenLoading loadingView = ViewBindings.findChildViewById(root, id);
        // Lookups run in a fixed order (loader, list, top bar) and stop at the first null.
        if (loadingView != null) {
            id = R.id.shellBrandedOTPRecycler;
            RecyclerView recycler = ViewBindings.findChildViewById(root, id);
            if (recycler != null) {
                id = R.id.shellBrandedOTPTopBar;
                ShellTopBar topBar = ViewBindings.findChildViewById(root, id);
                if (topBar != null) {
                    // The root cast comes only after all three views are found; a root of another
                    // type then throws ClassCastException.
                    return new FragmentUspaymentsShellBrandedOtpBinding((ConstraintLayout) root, loadingView, recycler, topBar);
                }
            }
        }
        // Example: the loader and list are found but the top bar is missing, so id is
        // shellBrandedOTPTopBar and the message ends with that id's full resource name, in the
        // form package:type/entry.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
