/*
 * Checks how StationsFetcher.fetchAndEnrich widens its search from a fake repository. The fake
 * records each configuration type it is asked for and returns the same answer every time. An empty
 * success is asked again at wider types and ends as EmptyResult. An error stops after the first
 * ask and is returned unchanged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telnono.fireblade.domain.MeasurementSystem;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.interactor.stations.StationsConfigurationTypes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The station locator's search widens to the 50 and 100 configurations only while answers are empty. */
public class StationsFetcherTest {

    /**
     * Configuration types in the order fetchStations received them.
     */
    private final List<StationsConfigurationTypes> asked = new ArrayList<>();

    private StationsFetcher fetcher(final Result<List<Station>> answer) {
        StationLocatorRepository repository = new StationLocatorRepository() {
            @Override
            public Result<List<Station>> fetchStations(Location2 location, StationsConfigurationTypes type, StationLocatorFilter filter) {
                asked.add(type);
                return answer;
            }

            @Override
            public Result fetchStationsWithUnits(Location2 location, ArrayList stations, MeasurementSystem measurement) {
                // Any path that reaches the units call fails the test, and neither test's answer
                // leads there.
                throw new AssertionError();
            }
        };
        StationsFetcher fetcher = new StationsFetcher(repository, null, null);
        // Default parameters are set before the fetcher is used.
        fetcher.setParams(new StationsConfigParams());
        return fetcher;
    }

    @Test
    public void emptyAnswersWidenTheSearchTwice() {
        // The same empty success answers every ask. The result is an EmptyResult, not that
        // success.
        Result<List<Station>> result = fetcher(new Success<>(Collections.<Station>emptyList(), DataStatus.REMOTE))
                .fetchAndEnrich(new Location2(40.7, -74.0), null);
        // Three asks: the base type, then 50, then 100, and no further.
        assertEquals(List.of(StationsConfigurationTypes.STATION_LOCATOR, StationsConfigurationTypes.STATION_LOCATOR_50,
                StationsConfigurationTypes.STATION_LOCATOR_100), asked);
        assertTrue(result instanceof EmptyResult);
    }

    @Test
    public void aFailedSearchIsPassedOnWithoutWidening() {
        Result<List<Station>> error = new ErrorResult(null, "down", null, 5);
        Result<List<Station>> result = fetcher(error).fetchAndEnrich(new Location2(40.7, -74.0), null);
        assertEquals(List.of(StationsConfigurationTypes.STATION_LOCATOR), asked);
        // An identity check: the very error object comes back, not a copy or a wrapper.
        assertTrue(result == error);
    }
}
