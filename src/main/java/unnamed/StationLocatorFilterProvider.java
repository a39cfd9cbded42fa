/*
 * Shared stateless one-argument function; each call null-checks the receiver argument and builds
 * new station locator params preset with the beacon car wash and car wash amenities and a true
 * flag.
 */
package unnamed;

import com.telnono.fireblade.domain.model.stations.Amenity;
import kotlin.jvm.internal.Lambda;

public final class StationLocatorFilterProvider extends Lambda implements ValueCallback3 {
    public static final StationLocatorFilterProvider INSTANCE = new StationLocatorFilterProvider(1);

    @Override
    public final Object invoke(Object obj) {
        Preconditions3.checkNotNull(obj, "$this$goToScreenForResult");
        return new StationLocatorParams(false, null, null, CollectionUtils.listOf(new Amenity[]{Amenity.BEACON_CAR_WASH, Amenity.CAR_WASH}), true, 59);
    }

    public StationLocatorFilterProvider(int arity) {
        super(arity);
    }
}
