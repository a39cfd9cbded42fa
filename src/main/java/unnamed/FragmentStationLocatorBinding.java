/*
 * Inflates the station locator layout, then the private constructor looks up the map, search bar,
 * two mini buttons, FAB, station list caption and selected-station card under the ConstraintLayout
 * root. The caption's title is then taken from the caption view itself rather than by id. The
 * class implements ViewProvider, not ViewBinding, and getRoot gives back the inflated root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.gms.maps.MapView;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.button.ShellMiniButton;
import com.telnono.b2c.designsystem.card.ShellCardAction;
import com.telnono.b2c.designsystem.fab.ShellFAB;
import com.telnono.b2c.designsystem.search.ShellSearchBar;
import com.telnono.b2c.designsystem.textview.ShellTextView;

/**
 * The views of fragment_station_locator (declared nowhere; written from the station locator tab,
 * StationLocatorTabFragment, which is its only user).
 */
public final class FragmentStationLocatorBinding implements ViewProvider {
    public final ConstraintLayout root;
    /**
     * The binding only holds the MapView; as usual for that library, it draws only once its owner
     * forwards lifecycle calls such as onCreate and onResume to it.
     */
    public final MapView stationLocatorMap;
    public final ShellSearchBar stationLocatorSearchBar;
    public final ShellMiniButton stationLocatorFilter;
    public final ShellMiniButton stationLocatorShowStationsButton;
    public final ShellFAB stationLocatorFAB;
    public final TrailCaptionView stationLocatorShowList;
    public final ShellCardAction stationLocatorSelectedView;
    /** The title of the station list caption. */
    public final ShellTextView trailCaption;

    private FragmentStationLocatorBinding(ConstraintLayout root) {
        this.root = root;
        // findViewById returns null for an id the layout lacks, and throws ClassCastException if
        // the found view is not of the field's type.
        this.stationLocatorMap = root.findViewById(R.id.stationLocatorMap);
        this.stationLocatorSearchBar = root.findViewById(R.id.stationLocatorSearchBar);
        this.stationLocatorFilter = root.findViewById(R.id.stationLocatorFilter);
        this.stationLocatorShowStationsButton = root.findViewById(R.id.stationLocatorShowStationsButton);
        this.stationLocatorFAB = root.findViewById(R.id.stationLocatorFAB);
        this.stationLocatorShowList = root.findViewById(R.id.stationLocatorShowList);
        this.stationLocatorSelectedView = root.findViewById(R.id.stationLocatorSelectedView);
        // Must run after stationLocatorShowList is set; if that lookup returned null, this line
        // throws NullPointerException inside the constructor.
        this.trailCaption = stationLocatorShowList.getTitle();
    }

    public static FragmentStationLocatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_station_locator, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new FragmentStationLocatorBinding((ConstraintLayout) view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
