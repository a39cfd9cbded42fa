/*
 * Inflates the recharge pricing layout and caches its top bar, title, station cell and slots
 * container. Each is looked up once in the private constructor, which only inflate calls.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;

/** The views of fragment_ev_recharge_pricing. */
public final class FragmentEvRechargePricingBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShellTopBar evRechargePricingTopBar;
    public final ShellTextView evRechargePricingTitle;
    public final ShellListComponent evRechargePricingStationCell;
    /**
     * A plain LinearLayout rather than a list, so any rows in it are handled as ordinary child
     * views.
     */
    public final LinearLayout evRechargePricingSlotsContainer;

    private FragmentEvRechargePricingBinding(LinearLayout root) {
        this.root = root;
        this.evRechargePricingTopBar = root.findViewById(R.id.evRechargePricingTopBar);
        this.evRechargePricingTitle = root.findViewById(R.id.evRechargePricingTitle);
        this.evRechargePricingStationCell = root.findViewById(R.id.evRechargePricingStationCell);
        // Null if absent; a view at this id that is not a LinearLayout throws ClassCastException
        // on assignment.
        this.evRechargePricingSlotsContainer = root.findViewById(R.id.evRechargePricingSlotsContainer);
    }

    public static FragmentEvRechargePricingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_ev_recharge_pricing, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attaching; inflation itself never attaches.
            parent.addView(view);
        }
        return new FragmentEvRechargePricingBinding((LinearLayout) view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
