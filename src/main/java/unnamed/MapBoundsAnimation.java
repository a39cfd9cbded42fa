/*
 * GoogleMap load callback that moves the station locator fragment's camera to the stored bounds
 * once the map has finished loading. The movement is animated or not depending on the stored flag,
 * and the finish callback is handed on. All four values are captured at construction and used only
 * when onMapLoaded fires.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLngBounds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MapBoundsAnimation implements GoogleMap.OnMapLoadedCallback {
    public final LatLngBounds bounds;
    public final boolean animate;
    public final StationLocatorFragment map;
    public final Function0<Unit> onFinish;

    public MapBoundsAnimation(StationLocatorFragment stationLocatorFragment, LatLngBounds latLngBounds, boolean animate, Function0<Unit> onFinish) {
        this.map = stationLocatorFragment;
        this.bounds = latLngBounds;
        this.animate = animate;
        this.onFinish = onFinish;
    }

    @Override
    public final void onMapLoaded() {
        StationLocatorFragment map = this.map;
        Preconditions3.checkNotNull(map, "");
        LatLngBounds bounds = this.bounds;
        Preconditions3.checkNotNull(bounds, "$bounds");
        Function0<Unit> onFinish = this.onFinish;
        Preconditions3.checkNotNull(onFinish, "$onFinish");
        // onFinish is not called here; it is given to moveCameraToBounds along with the animate
        // flag.
        map.moveCameraToBounds(bounds, this.animate, onFinish);
    }
}
