/*
 * Inflates the EV station locator details screen, keeping its LinearLayout root, its top bar and a
 * RecyclerView. inflate creates the layout without a parent and passes the cast root to the
 * private constructor, which looks up both children once by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;

/** The views of activity_ev_station_locator_details. */
public final class ActivityEvStationLocatorDetailsBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShellTopBar evStationLocatorDetailsTopBar;
    /**
     * This class sets no adapter on the RecyclerView, so items only appear once a caller supplies
     * one.
     */
    public final RecyclerView evStationLocatorDetailsRecyclerView;

    private ActivityEvStationLocatorDetailsBinding(LinearLayout root) {
        this.root = root;
        this.evStationLocatorDetailsTopBar = root.findViewById(R.id.evStationLocatorDetailsTopBar);
        this.evStationLocatorDetailsRecyclerView = root.findViewById(R.id.evStationLocatorDetailsRecyclerView);
    }

    public static ActivityEvStationLocatorDetailsBinding inflate(LayoutInflater inflater) {
        return new ActivityEvStationLocatorDetailsBinding((LinearLayout) inflater.inflate(R.layout.activity_ev_station_locator_details, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
