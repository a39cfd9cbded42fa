package unnamed;

import com.telnono.fireblade.domain.MeasurementSystem;
import com.telnono.fireblade.domain.interactor.stations.StationsConfigurationTypes;

import java.util.ArrayList;
import java.util.List;

/**
 * Source of station lists, either filtered by configuration type or enriched with units for a
 * measurement system.
 */
public interface StationLocatorRepository {
    Result<List<Station>> fetchStations(Location2 location2, StationsConfigurationTypes configurationType, StationLocatorFilter filter);

    /**
     * Takes an untyped list and returns an untyped Result, so element types are not checked at
     * compile time.
     */
    Result fetchStationsWithUnits(Location2 location2, ArrayList fireBladeStations, MeasurementSystem measurementSystem);
}
