package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps a station of the stations service's answer to the data layer's station. Declared nowhere in
 * the sources; written from StationsDataSource's call and the two types' fields.
 */
public final class StationMapper {
    private StationMapper() {
    }

    public static StationEntity map(StationRemoteEntity station) {
        AddressRemoteEntity loc = station.getLoc();
        List<AmenityEntity> amenities = new ArrayList<>();
        for (Integer amenity : station.getAmen()) {
            amenities.add(new AmenityEntity(amenity));
        }
        List<FuelTypeEntity> fuels = new ArrayList<>();
        for (Integer fuel : station.getFuel()) {
            fuels.add(new FuelTypeEntity(fuel));
        }
        return new StationEntity(station.getId(), station.getType(), station.getName(), station.getAddr(),
                loc == null ? null : new AddressEntity(loc.getStreet(), loc.getPc(), loc.getCity(), loc.getRegion(), loc.getCountry()),
                station.getTelephone(), amenities, fuels, station.getLat(), station.getLon(), station.getMppStationId(),
                loc == null ? null : loc.getCcode());
    }
}
