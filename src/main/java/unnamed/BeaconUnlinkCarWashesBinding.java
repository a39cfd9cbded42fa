/*
 * View binding for activity_beacon_unlink_car_washes. inflate inflates the layout without a parent
 * and wraps its root, and getRoot returns that same view to callers.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.dialogs.ShellFSDialog;
import com.shell.sitibv.motorist.america.R;

/** The views of activity_beacon_unlink_car_washes, whose root is the full screen dialog itself. */
public final class BeaconUnlinkCarWashesBinding implements ViewBinding {
    public final ShellFSDialog root;
    public final ShellFSDialog dialog;

    /**
     * Both fields point at the one inflated view, so root and dialog are always the same object.
     */
    private BeaconUnlinkCarWashesBinding(ShellFSDialog root) {
        this.root = root;
        this.dialog = root;
    }

    public static BeaconUnlinkCarWashesBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, leaving attachment to the caller;
        // the cast throws ClassCastException if the layout root is not a ShellFSDialog.
        return new BeaconUnlinkCarWashesBinding((ShellFSDialog) inflater.inflate(R.layout.activity_beacon_unlink_car_washes, null, false));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
