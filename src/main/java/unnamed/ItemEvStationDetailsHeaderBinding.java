package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * The EV station detail list's header row as the adapter holds it (item_ev_station_details_header):
 * its root and its list component.
 */
public final class ItemEvStationDetailsHeaderBinding {
    public final ViewGroup group;
    public final View frameLayout;

    public ItemEvStationDetailsHeaderBinding(ViewGroup group, View frameLayout) {
        this.group = group;
        this.frameLayout = frameLayout;
    }
}
