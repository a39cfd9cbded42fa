/*
 * Holds the three views of the purchased-products screen so callers reach them through fields
 * instead of lookups. There is no inflate method, so whoever builds it must first find the
 * recycler and top bar under the root.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.topbar.ShellTopBar;

/**
 * View binding of R.layout.fragment_beacon_car_wash_select_purchased_product: the products list and
 * its top bar.
 */
public final class FragmentBeaconCarWashSelectPurchasedProductBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView beaconCarWashSelectPurchasedProductRecycler;
    public final ShellTopBar beaconCarWashSelectPurchasedProductTopBar;

    /**
     * Stores the arguments as given, with no null or type checks; getRoot later returns the first
     * one unchanged.
     */
    public FragmentBeaconCarWashSelectPurchasedProductBinding(ConstraintLayout rootView, RecyclerView recycler, ShellTopBar topBar) {
        this.rootView = rootView;
        this.beaconCarWashSelectPurchasedProductRecycler = recycler;
        this.beaconCarWashSelectPurchasedProductTopBar = topBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
