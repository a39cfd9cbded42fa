/*
 * Holds the car wash balance overview's root and its three child views. The static inflate method
 * inflates the layout, attaches it when asked, finds the children by id and hands them to the
 * constructor, which only stores them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.button.ShellStickyButtons;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;

/**
 * View binding of R.layout.fragment_beacon_car_wash_check_balance (the car wash balance overview):
 * the top bar, the balance list and the add-balance button.
 */
public final class FragmentBeaconCarWashCheckBalanceBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ShellTopBar beaconCarWashCheckBalanceTopBar;
    public final RecyclerView beaconCarWashCheckBalanceRecycler;
    public final ShellStickyButtons beaconCarWashCheckBalanceAddButton;

    /**
     * Stores the views exactly as given, without checks; inflate passes the results of
     * findViewById, which are null for ids absent from the layout.
     */
    public FragmentBeaconCarWashCheckBalanceBinding(ConstraintLayout rootView, ShellTopBar topBar, RecyclerView recycler, ShellStickyButtons addButton) {
        this.rootView = rootView;
        this.beaconCarWashCheckBalanceTopBar = topBar;
        this.beaconCarWashCheckBalanceRecycler = recycler;
        this.beaconCarWashCheckBalanceAddButton = addButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentBeaconCarWashCheckBalanceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the root take the parent's layout
        // parameters; it is added afterwards only when attachToParent is true, and then the parent
        // must not be null.
        View root = inflater.inflate(R.layout.fragment_beacon_car_wash_check_balance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires a constraint layout root; the three children are searched anywhere
        // below it, not only among its direct children.
        return new FragmentBeaconCarWashCheckBalanceBinding((ConstraintLayout) root,
                root.findViewById(R.id.beaconCarWashCheckBalanceTopBar),
                root.findViewById(R.id.beaconCarWashCheckBalanceRecycler),
                root.findViewById(R.id.beaconCarWashCheckBalanceAddButton));
    }
}
