/*
 * Keeps an Android context and LocationManager together with one mutable LocationState that
 * records an enabled flag and a timestamp.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;

public final class LocationTracker {

    public static final class LocationState {

        public boolean enabled;

        public long timestamp;

    }

    public static LocationTracker instance;

    public LocationTracker(Context context, LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }

    public final Context context;

    public final LocationManager locationManager;

    /**
     * The reference is final, so its fields change in place rather than the object being replaced.
     */
    public final LocationState state = new LocationState();

}
