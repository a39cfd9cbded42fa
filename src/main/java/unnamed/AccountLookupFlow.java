package unnamed;

/**
 * Finds the current location with a 10000 limit, geocodes it, and fetches an offer for the
 * formatted address. The location is getLocalLocation, the address getLocationByCoordinates's
 * LocationAddressEntity, whose area name, the province or state, stands for the formatted address.
 */
public final class AccountLookupFlow extends UseCase<UnitValue, ProvinceStations> {
    public final DeviceLocationRepository dataSource;
    public final ProfileRemoteSource profileSource;

    public AccountLookupFlow(DeviceLocationRepository dataSource, ProfileRemoteSource profileSource) {
        this.dataSource = dataSource;
        this.profileSource = profileSource;
    }

    @Override
    public final Object execute(Collector flowCollector, Continuation2 continuation) {
        DeviceLocationRepository dataSource = this.dataSource;
        // A failed geocode maps the geocode result; the other failure branches map locationFuture.
        Result locationFuture = dataSource.getLocalLocation(10000, null);
        if (locationFuture instanceof Success) {
            Location2 location2 = (Location2) ((Success) locationFuture).data;
            Result<LocationAddressEntity> geocodedAddress = dataSource.getLocationByCoordinates(location2.latitude, location2.longitude);
            if (geocodedAddress instanceof Success) {
                Object geocodedAddress2 = ((Success) geocodedAddress).data;
                String formattedAddress = ((LocationAddressEntity) geocodedAddress2).areaName;
                // A null or empty address gives no fetch; the location result is mapped instead.
                if (formattedAddress != null && formattedAddress.length() != 0) {
                    UseCase.emit(flowCollector, this.profileSource.fetchOffer(((LocationAddressEntity) geocodedAddress2).areaName));
                } else {
                    UseCase.emit(flowCollector, ResultMapper.map(locationFuture, null));
                }
            } else {
                UseCase.emit(flowCollector, ResultMapper.map(geocodedAddress, null));
            }
        } else {
            UseCase.emit(flowCollector, ResultMapper.map(locationFuture, null));
        }
        return UnitValue.INSTANCE;
    }
}
