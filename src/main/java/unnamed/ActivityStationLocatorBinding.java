/*
 * Binds the station locator layout: a LinearLayout root with a top bar and a FrameLayout
 * container. inflate creates the tree with no parent, and the constructor looks up both children
 * by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;

/** The views of activity_station_locator. */
public final class ActivityStationLocatorBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShellTopBar stationLocatorTopBar;
    public final FrameLayout stationLocatorFragmentContainer;

    private ActivityStationLocatorBinding(LinearLayout root) {
        this.root = root;
        this.stationLocatorTopBar = root.findViewById(R.id.stationLocatorTopBar);
        // The result is assigned to a FrameLayout field, so if the layout declares another view
        // type under this id, the assignment throws ClassCastException.
        this.stationLocatorFragmentContainer = root.findViewById(R.id.stationLocatorFragmentContainer);
    }

    public static ActivityStationLocatorBinding inflate(LayoutInflater inflater) {
        return new ActivityStationLocatorBinding((LinearLayout) inflater.inflate(R.layout.activity_station_locator, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
