package unnamed;

import android.view.View;

/**
 * A tap on a clickable EV station detail row: the adapter's listener gets the row.
 */
public final class StationItemClickListener implements View.OnClickListener {
    public final EvStationDetailsAdapter adapter;
    public final EvStationDetailViewModel row;

    public StationItemClickListener(EvStationDetailsAdapter adapter, EvStationDetailViewModel row) {
        this.adapter = adapter;
        this.row = row;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.onStationClick.invoke(this.row);
    }
}
