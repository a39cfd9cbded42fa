/*
 * Inflates the EV station locator layout under a ConstraintLayout root and resolves each of its
 * views by id once, in the constructor, so that callers read fields instead of searching the view
 * tree. The caption's title text view is not looked up by id. It is taken from the show-list
 * caption view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.maps.MapView;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.button.ShellMiniButton;
import com.telnono.b2c.designsystem.card.ShellCardAction;
import com.telnono.b2c.designsystem.fab.ShellFAB;
import com.telnono.b2c.designsystem.image.ShellIcon;
import com.telnono.b2c.designsystem.search.ShellSearchBar;
import com.telnono.b2c.designsystem.textview.ShellTextView;

/**
 * The views of fragment_ev_station_locator (declared nowhere; written from the EV station locator
 * tab, EvStationLocatorFragment, which is its only user).
 */
public final class EvStationLocatorBinding implements ViewProvider {
    public final ConstraintLayout root;
    public final MapView evStationLocatorMap;
    public final ShellSearchBar evStationLocatorSearchBar;
    public final ShellIcon evStationLocatorInfo;
    public final RecyclerView evStationLocatorScrollableChipsGroup;
    public final ShellMiniButton evStationLocatorFilter;
    public final ShellMiniButton evStationLocatorShowStationsButton;
    public final ShellFAB evStationLocatorFAB;
    public final TrailCaptionView evStationLocatorShowList;
    public final ShellCardAction evStationLocatorSelectedView;
    /** The title of the station list caption. */
    public final ShellTextView trailCaption;

    /**
     * findViewById gives null for any id the layout lacks, so every field here depends on the
     * layout keeping these ids.
     */
    private EvStationLocatorBinding(ConstraintLayout root) {
        this.root = root;
        this.evStationLocatorMap = root.findViewById(R.id.evStationLocatorMap);
        this.evStationLocatorSearchBar = root.findViewById(R.id.evStationLocatorSearchBar);
        this.evStationLocatorInfo = root.findViewById(R.id.evStationLocatorInfo);
        this.evStationLocatorScrollableChipsGroup = root.findViewById(R.id.evStationLocatorScrollableChipsGroup);
        this.evStationLocatorFilter = root.findViewById(R.id.evStationLocatorFilter);
        this.evStationLocatorShowStationsButton = root.findViewById(R.id.evStationLocatorShowStationsButton);
        this.evStationLocatorFAB = root.findViewById(R.id.evStationLocatorFAB);
        this.evStationLocatorShowList = root.findViewById(R.id.evStationLocatorShowList);
        this.evStationLocatorSelectedView = root.findViewById(R.id.evStationLocatorSelectedView);
        // Must stay after evStationLocatorShowList is assigned, since the title comes from that
        // view's getTitle.
        this.trailCaption = evStationLocatorShowList.getTitle();
    }

    public static EvStationLocatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false gives the root layout params from
        // parent. Attaching is then done separately below, only when attachToParent asks for it.
        View view = inflater.inflate(R.layout.fragment_ev_station_locator, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The cast needs the layout's root element to be a ConstraintLayout, matching the root
        // field's type.
        return new EvStationLocatorBinding((ConstraintLayout) view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
