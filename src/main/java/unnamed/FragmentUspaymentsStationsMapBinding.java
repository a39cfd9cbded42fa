/*
 * Holds typed references to the views of the fragment_uspayments_stations_map layout: inflate
 * builds the view tree, bind looks each child up by id under the root, and the constructor stores
 * them. The top-level view must be a ConstraintLayout and is kept twice, as rootView and
 * container, so both names refer to the same object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.gms.maps.MapView;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;

/** View binding of R.layout.fragment_uspayments_stations_map: the views the code binds. */
public final class FragmentUspaymentsStationsMapBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout container;
    public final ShellTopBar usPaymentsStationsMapTopBar;
    public final MapView usPaymentsStationsMapMapView;
    public final LinearLayout usPaymentsStationsMapBanner;
    public final ShellTextView usPaymentsStationsMapBannerName;
    public final ShellTextView usPaymentsStationsMapBannerAddress;
    public final ShellPrimaryButton usPaymentsStationsMapConfirmButton;

    public FragmentUspaymentsStationsMapBinding(ConstraintLayout rootView, ShellTopBar usPaymentsStationsMapTopBar, MapView usPaymentsStationsMapMapView, LinearLayout usPaymentsStationsMapBanner, ShellTextView usPaymentsStationsMapBannerName, ShellTextView usPaymentsStationsMapBannerAddress, ShellPrimaryButton usPaymentsStationsMapConfirmButton) {
        this.rootView = rootView;
        this.container = rootView;
        this.usPaymentsStationsMapTopBar = usPaymentsStationsMapTopBar;
        this.usPaymentsStationsMapMapView = usPaymentsStationsMapMapView;
        this.usPaymentsStationsMapBanner = usPaymentsStationsMapBanner;
        this.usPaymentsStationsMapBannerName = usPaymentsStationsMapBannerName;
        this.usPaymentsStationsMapBannerAddress = usPaymentsStationsMapBannerAddress;
        this.usPaymentsStationsMapConfirmButton = usPaymentsStationsMapConfirmButton;
    }

    public static FragmentUspaymentsStationsMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false so that inflate returns the layout's
        // own root rather than the parent, which is what bind needs; attaching is done afterwards
        // by hand, so parent may be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.fragment_uspayments_stations_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentUspaymentsStationsMapBinding bind(View root) {
        // The cast throws ClassCastException unless the root is a ConstraintLayout; findViewById
        // returns null for an id the tree lacks, and that null is stored in the field without any
        // check.
        return new FragmentUspaymentsStationsMapBinding((ConstraintLayout) root,
                root.findViewById(R.id.usPaymentsStationsMapTopBar),
                root.findViewById(R.id.usPaymentsStationsMapMapView),
                root.findViewById(R.id.usPaymentsStationsMapBanner),
                root.findViewById(R.id.usPaymentsStationsMapBannerName),
                root.findViewById(R.id.usPaymentsStationsMapBannerAddress),
                root.findViewById(R.id.usPaymentsStationsMapConfirmButton));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
