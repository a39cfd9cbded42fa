/*
 * Builds station locator parameters for a captured location and label, restricted to car wash
 * amenities, each time it is invoked with a non-null receiver.
 */
package unnamed;

import com.telnono.fireblade.domain.model.stations.Amenity;

import java.util.List;

public final class CarWashAmenitiesLambda extends BaseLambda implements ValueCallback3 {
    public final Location2 location;
    public final String label;

    public CarWashAmenitiesLambda(Location2 location2, String label) {
        super(1);
        this.location = location2;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj) {
        Preconditions3.checkNotNullParameter(obj, "$this$goToScreenForResult");
        // The filter list holds both car wash amenity kinds, with the beacon one first.
        List list = CollectionUtils.listOf(new Amenity[]{Amenity.BEACON_CAR_WASH, Amenity.CAR_WASH});
        return new StationLocatorParams(false, this.location, this.label, list, true, 11);
    }
}
