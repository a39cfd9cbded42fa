/*
 * Inflates the ev_station_filters layout and looks up its top bar and recycler by id once, in the
 * constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;

/** The views of ev_station_filters. */
public final class EvStationFiltersBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShellTopBar topBar;
    public final RecyclerView recycler;

    private EvStationFiltersBinding(LinearLayout root) {
        this.root = root;
        this.topBar = root.findViewById(R.id.topBar);
        this.recycler = root.findViewById(R.id.recycler);
    }

    public static EvStationFiltersBinding inflate(LayoutInflater inflater) {
        // Inflating with no parent means the root's layout_ attributes are not applied until a
        // caller adds it to a container. The cast requires the layout's root to be a LinearLayout.
        return new EvStationFiltersBinding((LinearLayout) inflater.inflate(R.layout.ev_station_filters, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
