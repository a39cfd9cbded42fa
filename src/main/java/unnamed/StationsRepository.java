/*
 * Declares station data access. One method fetches stations near a location for a configuration
 * type and filter, and the other fetches distances to a list of stations in a measurement system.
 * Both may throw any Exception.
 */
package unnamed;

import com.telnono.fireblade.domain.MeasurementSystem;
import com.telnono.fireblade.domain.interactor.stations.StationsConfigurationTypes;

import java.util.ArrayList;
import java.util.List;

public interface StationsRepository {
    List<StationEntity> fetchStations(Location2 location, StationsConfigurationTypes type, StationLocatorFilter filter) throws Exception;

    List fetchDistances(Location2 location, ArrayList stations, MeasurementSystem measurement) throws Exception;
}
