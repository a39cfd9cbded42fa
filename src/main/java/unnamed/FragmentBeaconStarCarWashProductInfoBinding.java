/*
 * Inflates the car wash types layout and looks up its top bar and two list rows once, so the
 * fragment reads them from fields. The private constructor leaves inflate as the only way to build
 * an instance.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;

/** The views of fragment_beacon_star_car_wash_product_info: the car wash types screen. */
public final class FragmentBeaconStarCarWashProductInfoBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShellTopBar beaconStartCarWashProductInfoTopBar;
    public final ShellListComponent beaconStartCarWashProductInfoTouchless;
    public final ShellListComponent beaconStartCarWashProductInfoSoftCloth;

    /**
     * Each lookup searches the root and its children; a missing id leaves the field null, and a
     * view of another type at that id throws ClassCastException on assignment.
     */
    private FragmentBeaconStarCarWashProductInfoBinding(LinearLayout root) {
        this.root = root;
        this.beaconStartCarWashProductInfoTopBar = root.findViewById(R.id.beaconStartCarWashProductInfoTopBar);
        this.beaconStartCarWashProductInfoTouchless = root.findViewById(R.id.beaconStartCarWashProductInfoTouchless);
        this.beaconStartCarWashProductInfoSoftCloth = root.findViewById(R.id.beaconStartCarWashProductInfoSoftCloth);
    }

    public static FragmentBeaconStarCarWashProductInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_beacon_star_car_wash_product_info, parent, false);
        // Parent must be non-null here, since attaching happens only after inflation.
        if (attachToParent) {
            parent.addView(view);
        }
        // The cast requires a LinearLayout as the layout file's root.
        return new FragmentBeaconStarCarWashProductInfoBinding((LinearLayout) view);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
