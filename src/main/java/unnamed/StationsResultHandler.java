package unnamed;

import com.telnono.fireblade.domain.executor.LocationError;
import com.telnono.fireblade.domain.model.stations.Amenity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Handles the nearby-stations result after a location permission flow and decides whether to emit
 * a car wash event or let the view proceed.
 */
public final class StationsResultHandler extends Lambda implements Function1 {
    public final LocationPermissionPresenter presenter;

    public StationsResultHandler(LocationPermissionPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(result, "stations");
        LocationPermissionPresenter presenter = this.presenter;
        MutableStateFlow state = presenter.state;
        Object current;
        // Compare-and-set loop so the state is replaced even if another writer changes it between
        // read and write.
        do {
            current = state.getValue();
        } while (!state.compareAndSet(current, new LocationState(14, false)));
        EventEmitter events = presenter.events;
        LocationPermissionView view = presenter.view;
        StationsData data;
        // A success with an empty station list falls through to the final branch and proceeds.
        if (result instanceof Success && !(data = (StationsData) ((Success) result).data).stations.isEmpty()) {
            Station station = ListUtils.firstOrNull(data.stations);
            // The first station is kept as the selection whether or not it offers a beacon car
            // wash.
            presenter.selectedStation = station;
            List<Amenity> amenities;
            if (station != null && (amenities = station.amenities) != null && amenities.contains(Amenity.BEACON_CAR_WASH)) {
                events.emit(CarWashEvent.BeaconCarWashFound.INSTANCE);
            } else {
                view.proceed();
            }
        } else if (result instanceof ResultFailure) {
            ResultFailure failure = (ResultFailure) result;
            LocationError locationNotEnabled = LocationError.LOCATION_NOT_ENABLED;
            // Only a disabled-location failure is surfaced; every other error proceeds as if no
            // station was found.
            if (failure.error == locationNotEnabled) {
                events.emit(CarWashEvent.LocationDisabled.INSTANCE);
            } else {
                view.proceed();
            }
        } else {
            view.proceed();
        }
        return Unit.INSTANCE;
    }
}
