/*
 * Inflates the reload-products layout and wraps its root, recycler and top bar in one object.
 * Callers either use inflate or pass views they already found to the constructor, and getRoot
 * hands back the root for the fragment to show.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;

/**
 * View binding of R.layout.fragment_beacon_car_wash_select_reload_product (the car wash balance
 * flow's reload step): the passes list and its top bar.
 */
public final class FragmentBeaconCarWashSelectReloadProductBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView beaconCarWashSelectReloadProductRecycler;
    public final ShellTopBar beaconCarWashSelectReloadProductTopBar;

    public FragmentBeaconCarWashSelectReloadProductBinding(ConstraintLayout rootView, RecyclerView recycler, ShellTopBar topBar) {
        this.rootView = rootView;
        this.beaconCarWashSelectReloadProductRecycler = recycler;
        this.beaconCarWashSelectReloadProductTopBar = topBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentBeaconCarWashSelectReloadProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when the caller asks to attach, so parent only
        // supplies layout parameters here; a null parent leaves the root without them.
        View root = inflater.inflate(R.layout.fragment_beacon_car_wash_select_reload_product, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation means parent must be non-null whenever
            // attachToParent is true, or this throws NullPointerException.
            parent.addView(root);
        }
        // The cast throws ClassCastException unless the layout's root is a ConstraintLayout; each
        // findViewById returns null for an absent id, and that null is stored as is.
        return new FragmentBeaconCarWashSelectReloadProductBinding((ConstraintLayout) root,
                root.findViewById(R.id.beaconCarWashSelectReloadProductRecycler),
                root.findViewById(R.id.beaconCarWashSelectReloadProductTopBar));
    }
}
