/*
 * Holds the product details screen's views. The constructor takes the inflated root linear layout
 * and looks up the top bar, the scroll view and the five product description texts by id, so
 * inflate only has to inflate, attach when asked and construct.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;

/** The views of fragment_beacon_car_wash_select_product_info: the car wash product details. */
public final class FragmentBeaconCarWashSelectProductInfoBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShellTopBar beaconCarWashSelectProductInfoTopBar;
    public final ScrollView beaconCarWashSelectProductInfoScrollView;
    public final ShellTextView beaconCarWashSelectProductFlexPassDescription;
    public final ShellTextView beaconCarWashSelectProduct30DayPassDescription;
    public final ShellTextView beaconCarWashSelectProductSingleBasicWashDescription;
    public final ShellTextView beaconCarWashSelectProductSingleDeluxeDescription;
    public final ShellTextView beaconCarWashSelectProductSingleUltimateDescription;

    /**
     * Private, so inflate is the only way to build this binding; ids missing from the layout leave
     * their fields null.
     */
    private FragmentBeaconCarWashSelectProductInfoBinding(LinearLayout root) {
        this.root = root;
        this.beaconCarWashSelectProductInfoTopBar = root.findViewById(R.id.beaconCarWashSelectProductInfoTopBar);
        this.beaconCarWashSelectProductInfoScrollView = root.findViewById(R.id.beaconCarWashSelectProductInfoScrollView);
        this.beaconCarWashSelectProductFlexPassDescription = root.findViewById(R.id.beaconCarWashSelectProductFlexPassDescription);
        this.beaconCarWashSelectProduct30DayPassDescription = root.findViewById(R.id.beaconCarWashSelectProduct30DayPassDescription);
        this.beaconCarWashSelectProductSingleBasicWashDescription = root.findViewById(R.id.beaconCarWashSelectProductSingleBasicWashDescription);
        this.beaconCarWashSelectProductSingleDeluxeDescription = root.findViewById(R.id.beaconCarWashSelectProductSingleDeluxeDescription);
        this.beaconCarWashSelectProductSingleUltimateDescription = root.findViewById(R.id.beaconCarWashSelectProductSingleUltimateDescription);
    }

    public static FragmentBeaconCarWashSelectProductInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the root take the parent's layout
        // parameters; it is added by hand only when attachToParent is true, which needs a non-null
        // parent.
        View view = inflater.inflate(R.layout.fragment_beacon_car_wash_select_product_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The cast requires a linear layout root; any other root type throws before the
        // constructor runs its lookups.
        return new FragmentBeaconCarWashSelectProductInfoBinding((LinearLayout) view);
    }

    /**
     * Declared to return a plain View although the stored root is a linear layout; callers that
     * need the linear layout's own methods read the root field instead.
     */
    @Override
    public View getRoot() {
        return this.root;
    }
}
