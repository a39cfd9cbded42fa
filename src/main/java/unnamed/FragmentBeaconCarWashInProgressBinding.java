/*
 * Only stores the two dialog views it is given and returns the first as its root; with no inflate
 * or bind method here, the code that builds it must find both views itself.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.dialogs.ShellFSDialog;

/**
 * View binding of R.layout.fragment_beacon_car_wash_in_progress, whose root is the full screen
 * dialog itself.
 */
public final class FragmentBeaconCarWashInProgressBinding implements ViewBinding {
    public final ShellFSDialog rootView;
    public final ShellFSDialog secondaryDialog;

    public FragmentBeaconCarWashInProgressBinding(ShellFSDialog rootView, ShellFSDialog secondaryDialog) {
        this.rootView = rootView;
        this.secondaryDialog = secondaryDialog;
    }

    @Override
    public ShellFSDialog getRoot() {
        return rootView;
    }
}
