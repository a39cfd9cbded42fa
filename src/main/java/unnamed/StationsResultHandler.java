package unnamed;

import com.telnono.fireblade.domain.executor.LocationError;
import com.telnono.fireblade.domain.model.stations.Amenity;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Handles the nearby-stations result after a location permission flow and decides whether to emit
 * a car wash event or let the view proceed. This version's: the presenter is the balance detail
 * step's ContactPresenter, its events the screen's permission actions (a beacon car wash found asks
 * for Bluetooth, location off shows the no-GPS dialog), the stations a list.
 */
public final class StationsResultHandler extends Lambda implements Function1 {
    public final ContactPresenter presenter;

    public StationsResultHandler(ContactPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(result, "stations");
        ContactPresenter presenter = this.presenter;
        MutableStateFlow state = presenter.mutableUiState;
        Object current;
        // Compare-and-set loop so the state is replaced even if another writer changes it between
        // read and write.
        do {
            current = state.getValue();
        } while (!state.compareAndSet(current, new BalanceDetailState(false)));
        EventChannel events = presenter.permissionActions;
        List<Station> stations;
        // A success with an empty station list falls through to the final branch and proceeds.
        if (result instanceof Success && !(stations = (List<Station>) ((Success) result).data).isEmpty()) {
            Station station = CollectionsKt.firstOrNull(stations);
            // The first station is kept as the selection whether or not it offers a beacon car
            // wash.
            presenter.selectedStation = station;
            List<Amenity> amenities;
            if (station != null && (amenities = station.amenities) != null && amenities.contains(Amenity.BEACON_CAR_WASH)) {
                events.send(LocationPermissionAction.CheckBluetoothPermission.INSTANCE);
            } else {
                presenter.proceed();
            }
        } else if (result instanceof NoLocationError) {
            NoLocationError failure = (NoLocationError) result;
            LocationError locationNotEnabled = LocationError.LOCATION_NOT_ENABLED;
            // Only a disabled-location failure is surfaced; every other error proceeds as if no
            // station was found.
            if (failure.locationError == locationNotEnabled) {
                events.send(LocationPermissionAction.ShowDialogNoGPSError.INSTANCE);
            } else {
                presenter.proceed();
            }
        } else {
            presenter.proceed();
        }
        return Unit.INSTANCE;
    }
}
