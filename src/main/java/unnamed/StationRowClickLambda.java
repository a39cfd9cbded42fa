/*
 * Handles a click on a station row: it passes the row's stationId to the listener of the list view
 * holder and returns UnitValue.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StationRowClickLambda extends Lambda implements ValueCallback3 {
    public final ListComponentViewHolder holder;
    public final StationRowItem item;

    public StationRowClickLambda(ListComponentViewHolder listComponentViewHolder, StationRowItem stationRowItem) {
        super(1);
        this.holder = listComponentViewHolder;
        this.item = stationRowItem;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // The id comes from the item captured at construction, not from the clicked View, which is
        // only checked for null.
        this.holder.listener.onStationClicked(this.item.stationId);
        return UnitValue.INSTANCE;
    }
}
