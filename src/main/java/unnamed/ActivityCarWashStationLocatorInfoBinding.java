/*
 * Inflates activity_car_wash_station_locator_info and keeps its root, top bar and two list
 * components. The list components describe participating and non-participating stations.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;

/** The views of activity_car_wash_station_locator_info. */
public final class ActivityCarWashStationLocatorInfoBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShellTopBar carWashStationLocatorInfoTopBar;
    public final ShellListComponent infoParticipatingStation;
    public final ShellListComponent infoNonParticipatingStation;

    /**
     * Each field is filled by findViewById on the root. A view missing from the layout leaves its
     * field null, and use of it fails later.
     */
    private ActivityCarWashStationLocatorInfoBinding(LinearLayout root) {
        this.root = root;
        this.carWashStationLocatorInfoTopBar = root.findViewById(R.id.carWashStationLocatorInfoTopBar);
        this.infoParticipatingStation = root.findViewById(R.id.infoParticipatingStation);
        this.infoNonParticipatingStation = root.findViewById(R.id.infoNonParticipatingStation);
    }

    public static ActivityCarWashStationLocatorInfoBinding inflate(LayoutInflater inflater) {
        // The root is inflated without a parent and left detached. The cast assumes the layout's
        // top element is a LinearLayout, and any other root type fails with ClassCastException.
        return new ActivityCarWashStationLocatorInfoBinding((LinearLayout) inflater.inflate(R.layout.activity_car_wash_station_locator_info, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the same root built by inflate, so the caller shows that view and reaches its
        // children through the fields.
        return root;
    }
}
