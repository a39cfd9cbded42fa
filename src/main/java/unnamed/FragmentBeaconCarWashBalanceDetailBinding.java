/*
 * Inflates the pass detail layout and looks up each view once, by id under the root linear layout,
 * so the fragment reads them as plain fields. The constructor also gives the start card its title
 * from a string resource, because that card takes no title from the layout; every binding built
 * for this layout therefore starts with that title already set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.telnono.b2c.designsystem.card.ShellCardAction;
import com.telnono.b2c.designsystem.card.ShellCardModular;
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;

/**
 * View binding of R.layout.fragment_beacon_car_wash_balance_detail: the car wash balance flow's pass detail (declared
 * nowhere; written from BeaconCarWashBalanceDetailFragment): its top bar, the pass's title and its number, expiry and
 * address rows, the nearest station's container with its cards, and the start button (a modular card, which reads no
 * layout attributes: its title is the layout's text, set here).
 */
public final class FragmentBeaconCarWashBalanceDetailBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ShellTopBar beaconCarWashBalanceDetailTopBar;
    public final ShellTextView beaconCarWashBalanceDetailTitle;
    public final ShellListComponent beaconCarWashBalanceDetailPassNumber;
    public final ShellListComponent beaconCarWashBalanceDetailExpires;
    public final ShellListComponent beaconCarWashBalanceDetailValid;
    public final LinearLayout nearbyStationContainer;
    public final ShellCardAction nearestStationCardAction;
    public final ShellCardModular nearbyStationCardModular;
    public final ShellCardModular startCarWashButton;

    /**
     * Each lookup searches the root's descendants; an id absent from the layout leaves its field
     * null, and the layout must hold the start card, since its title is set without a check.
     */
    public FragmentBeaconCarWashBalanceDetailBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.beaconCarWashBalanceDetailTopBar = rootView.findViewById(R.id.beaconCarWashBalanceDetailTopBar);
        this.beaconCarWashBalanceDetailTitle = rootView.findViewById(R.id.beaconCarWashBalanceDetailTitle);
        this.beaconCarWashBalanceDetailPassNumber = rootView.findViewById(R.id.beaconCarWashBalanceDetailPassNumber);
        this.beaconCarWashBalanceDetailExpires = rootView.findViewById(R.id.beaconCarWashBalanceDetailExpires);
        this.beaconCarWashBalanceDetailValid = rootView.findViewById(R.id.beaconCarWashBalanceDetailValid);
        this.nearbyStationContainer = rootView.findViewById(R.id.nearbyStationContainer);
        this.nearestStationCardAction = rootView.findViewById(R.id.nearestStationCardAction);
        this.nearbyStationCardModular = rootView.findViewById(R.id.nearbyStationCardModular);
        this.startCarWashButton = rootView.findViewById(R.id.startCarWashButton);
        // The string is read through the root's resources, so it follows the configuration of the
        // context the layout was inflated with, such as its locale.
        this.startCarWashButton.setTitle(rootView.getResources().getString(R.string.bcw_balance_detail_start));
    }

    public static FragmentBeaconCarWashBalanceDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the root take the parent's layout
        // parameters; it is then added by hand only when attachToParent is true, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_beacon_car_wash_balance_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires the layout's root to be a linear layout; any other root type throws
        // before any lookup runs.
        return new FragmentBeaconCarWashBalanceDetailBinding((LinearLayout) root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
