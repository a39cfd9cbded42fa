/*
 * Inflates the station_list layout and keeps its root LinearLayout, its top bar and its station
 * RecyclerView for the screen to use.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;

/** The views of station_list. */
public final class StationListBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShellTopBar stationsShellTopBar;
    public final RecyclerView stationsRecycler;

    private StationListBinding(LinearLayout root) {
        this.root = root;
        this.stationsShellTopBar = root.findViewById(R.id.stationsShellTopBar);
        this.stationsRecycler = root.findViewById(R.id.stationsRecycler);
    }

    public static StationListBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent and not attached, so the caller adds the root itself; the cast
        // fails if the layout's root is not a LinearLayout.
        return new StationListBinding((LinearLayout) inflater.inflate(R.layout.station_list, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
