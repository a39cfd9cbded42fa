/*
 * Click listener for a station card's action. On each click it passes the location it was built
 * with to the holder's listener through onNavigateClicked, so the location fixed at construction
 * is what gets sent.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;

/**
 * The station card's navigate button: opens the map at the station.
 */
public final class CardClickHandler implements View.OnClickListener {
    public final StationDetailAdapter.ShellCardActionViewHolder holder;
    public final LatLng location;

    public CardClickHandler(StationDetailAdapter.ShellCardActionViewHolder holder, LatLng location) {
        this.holder = holder;
        this.location = location;
    }

    @Override
    public final void onClick(View view) {
        holder.listener.onNavigateClicked(location);
    }
}
