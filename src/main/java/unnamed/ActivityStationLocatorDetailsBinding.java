/*
 * Binds the station locator details layout: a LinearLayout root with a top bar and a RecyclerView.
 * inflate creates the tree with no parent, and the constructor looks up both views by id without
 * checking the results.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;

/** The views of activity_station_locator_details. */
public final class ActivityStationLocatorDetailsBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShellTopBar stationLocatorDetailsTopBar;
    public final RecyclerView stationLocatorDetailsRecyclerView;

    private ActivityStationLocatorDetailsBinding(LinearLayout root) {
        this.root = root;
        this.stationLocatorDetailsTopBar = root.findViewById(R.id.stationLocatorDetailsTopBar);
        // No adapter is attached here; the caller must supply one before the list shows any items.
        this.stationLocatorDetailsRecyclerView = root.findViewById(R.id.stationLocatorDetailsRecyclerView);
    }

    public static ActivityStationLocatorDetailsBinding inflate(LayoutInflater inflater) {
        return new ActivityStationLocatorDetailsBinding((LinearLayout) inflater.inflate(R.layout.activity_station_locator_details, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
