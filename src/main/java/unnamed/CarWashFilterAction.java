/*
 * Singleton argument builder for the car wash station locator: it ignores its receiver and returns
 * StationLocatorParams whose amenity filter lists BEACON_CAR_WASH and CAR_WASH.
 */
package unnamed;

import com.telnono.fireblade.domain.model.stations.Amenity;
import kotlin.jvm.internal.Lambda;

public final class CarWashFilterAction extends Lambda implements ValueCallback3 {
    public static final CarWashFilterAction INSTANCE = new CarWashFilterAction(1);

    @Override
    public final Object invoke(Object $this$goToScreenForResult) {
        // The receiver is only null-checked; the params are the same on every call.
        Preconditions3.checkNotNullParameter($this$goToScreenForResult, "$this$goToScreenForResult");
        return new StationLocatorParams(true, null, null, CollectionUtils.listOf(new Amenity[]{Amenity.BEACON_CAR_WASH, Amenity.CAR_WASH}), true, 59);
    }

    public CarWashFilterAction(int arity) {
        super(arity);
    }
}
