/*
 * Inflates the EV station locator screen and exposes its LinearLayout root together with the top
 * bar found inside it. inflate builds the detached layout and passes the cast root to the private
 * constructor, which resolves the top bar once. If that id is missing, the top bar field is left
 * null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;

/** The views of activity_ev_station_locator. */
public final class ActivityEvStationLocatorBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShellTopBar evStationLocatorTopBar;

    private ActivityEvStationLocatorBinding(LinearLayout root) {
        this.root = root;
        this.evStationLocatorTopBar = root.findViewById(R.id.evStationLocatorTopBar);
    }

    public static ActivityEvStationLocatorBinding inflate(LayoutInflater inflater) {
        return new ActivityEvStationLocatorBinding((LinearLayout) inflater.inflate(R.layout.activity_ev_station_locator, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
