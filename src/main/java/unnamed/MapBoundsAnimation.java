package unnamed;

import com.google.android.gms.maps.model.LatLngBounds;

public final class MapBoundsAnimation implements GoogleMapWrapper.OnCameraMoveStartedListener {
    public final LatLngBounds bounds;
    public final boolean animate;
    public final StationLocatorFragment map;
    public final NoArgFunction onFinish;

    public MapBoundsAnimation(StationLocatorFragment stationLocatorFragment, LatLngBounds latLngBounds, boolean animate, NoArgFunction onFinish) {
        this.map = stationLocatorFragment;
        this.bounds = latLngBounds;
        this.animate = animate;
        this.onFinish = onFinish;
    }

    @Override
    public final void onCameraMoveStarted() {
        StationLocatorFragment map = this.map;
        Preconditions3.checkNotNull(map, "");
        LatLngBounds bounds = this.bounds;
        Preconditions3.checkNotNull(bounds, "$bounds");
        NoArgFunction onFinish = this.onFinish;
        Preconditions3.checkNotNull(onFinish, "$onFinish");
        map.moveCameraToBounds(bounds, this.animate, onFinish);
    }
}
