/*
 * Zero-argument callback that passes the LatLng captured at construction to the holder's listener
 * through onLocationSelected and returns UnitValue.INSTANCE.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;
import kotlin.jvm.internal.Lambda;

public final class MapCameraMoveAction extends Lambda implements ResultSupplier {
    public final StationDetailAdapter.ShellCardActionViewHolder mapHolder;
    public final LatLng location;

    public MapCameraMoveAction(StationDetailAdapter.ShellCardActionViewHolder shellCardActionViewHolder, LatLng latLng) {
        super(0);
        this.mapHolder = shellCardActionViewHolder;
        this.location = latLng;
    }

    @Override
    public final Object invoke() {
        this.mapHolder.listener.onLocationSelected(this.location);
        return UnitValue.INSTANCE;
    }
}
