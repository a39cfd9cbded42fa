/*
 * Holds the product choice screen's views under a frame layout root. The static inflate method
 * inflates the layout, attaches it when asked, finds the five children by id and passes them to
 * the constructor, which just stores them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.chip.ShellChipsGroup;
import com.telnono.b2c.designsystem.dialogs.ShellFSDialog;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;

/**
 * View binding of R.layout.fragment_beacon_car_wash_select_product (the car wash product choice):
 * its top bar, the main content with the type chips and the products list, and the full-screen
 * error dialog over them.
 */
public final class FragmentBeaconCarWashSelectProductBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ShellTopBar beaconCarWashSelectProductTopBar;
    public final LinearLayout beaconCarWashSelectProductMainContent;
    public final ShellChipsGroup carWashProductsFilterChipGroup;
    public final RecyclerView beaconCarWashSelectProductRecycler;
    public final ShellFSDialog beaconCarWashSelectProductFullScreenDialog;

    /**
     * Fields are assigned in the constructor's parameter order; null results from lookups of
     * missing ids are stored as they are.
     */
    public FragmentBeaconCarWashSelectProductBinding(FrameLayout rootView, ShellTopBar topBar, LinearLayout mainContent,
            ShellChipsGroup chipGroup, RecyclerView recycler, ShellFSDialog fullScreenDialog) {
        this.rootView = rootView;
        this.beaconCarWashSelectProductTopBar = topBar;
        this.beaconCarWashSelectProductMainContent = mainContent;
        this.carWashProductsFilterChipGroup = chipGroup;
        this.beaconCarWashSelectProductRecycler = recycler;
        this.beaconCarWashSelectProductFullScreenDialog = fullScreenDialog;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentBeaconCarWashSelectProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the root take the parent's layout
        // parameters; it is added only when attachToParent is true, which then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_beacon_car_wash_select_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires a frame layout root. All lookups start from the root and search its
        // descendants, so the chips and the list are found even when they sit inside the main
        // content container.
        return new FragmentBeaconCarWashSelectProductBinding((FrameLayout) root,
                root.findViewById(R.id.beaconCarWashSelectProductTopBar),
                root.findViewById(R.id.beaconCarWashSelectProductMainContent),
                root.findViewById(R.id.carWashProductsFilterChipGroup),
                root.findViewById(R.id.beaconCarWashSelectProductRecycler),
                root.findViewById(R.id.beaconCarWashSelectProductFullScreenDialog));
    }
}
