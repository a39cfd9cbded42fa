package unnamed;

import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.interactor.stations.StationsConfigurationTypes;

import java.util.List;

/**
 * The QR step's loyalty lookup (LoyaltyUseCase), written from PaymentPresenter, its caller: the stations with their
 * amenities around the given location, else the device's (as PaymentStationsUseCase finds it), in the order the
 * stations source answers them; a location or stations failure is the answer.
 */
public final class StationAmenitiesLookup extends LoyaltyUseCase {
    public final DeviceLocationRepository locations;
    public final StationLocatorRepository stations;

    public StationAmenitiesLookup(DeviceLocationRepository locations, StationLocatorRepository stations) {
        this.locations = locations;
        this.stations = stations;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        Location2 location = getUseCaseParams().location;
        Result found = location != null ? new Success<>(location, DataStatus.LOCAL) : this.locations.getLocalLocation(10000, 100);
        if (!(found instanceof Success)) {
            UseCase.emit(collector, found);
            return UnitValue.INSTANCE;
        }
        Result<List<Station>> near = this.stations.fetchStations((Location2) ((Success) found).data, StationsConfigurationTypes.PAYMENTS, null);
        UseCase.emit(collector, near instanceof Success ? new Success<>(new LoyaltyResponse(((Success<List<Station>>) near).data), DataStatus.REMOTE) : near);
        return UnitValue.INSTANCE;
    }
}
