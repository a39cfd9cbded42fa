/*
 * Fetches stations around a location, enriches them and emits the result. execute picks the search
 * center and the distance origin from the request's search area and the device location, then
 * calls fetchAndEnrich. That method widens a station locator search in up to three steps while
 * results are empty. When an origin is known, it asks the repository for distances and copies each
 * station with filtered amenities, fuel types and travel info, sorted by distance. cacheAndWrap
 * then adds washing availability for checked requests. All helpers read the same parameters
 * through getParams, and both configuration contracts resolve lazily from Koin.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.MeasurementSystem;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.interactor.stations.StationsConfigurationTypes;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.stations.Amenity;
import com.telnono.fireblade.domain.model.stations.AmenityFilter;
import com.telnono.fireblade.domain.model.stations.FuelTypeFilter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.LazyThreadSafetyMode;

/**
 * Gets a list of stations to be shown in the map based on a location center.
 */
@SuppressWarnings("TooManyFunctions")
public final class StationsFetcher extends UseCase<StationsConfigParams, List<? extends Station>> implements KoinComponent {

    /**
     * The repository to get the stations.
     */
    public final StationLocatorRepository mStationsRepository;

    /**
     * The data source for current location.
     */
    public final DeviceLocationRepository mCurrentLocationDataSource;

    /**
     * The cache for caching results.
     */
    public final ProfileRemoteSource mCache;

    /**
     * The dynamic configuration of the app
     */
    public final LazyValue mDynamicConfig;

    /**
     * Static configuration from Koin, read only for its imperial setting.
     */
    public final LazyValue mStaticConfig;

    /**
     * Constructor for the api to retrieve stations.
     *
     * @param stationsRepository       The repo.
     * @param currentLocationDataSource The data source.
     * @param cache                    The cache for the stations.
     */
    public StationsFetcher(StationLocatorRepository stationsRepository, DeviceLocationRepository currentLocationDataSource, ProfileRemoteSource cache) {
        mStationsRepository = stationsRepository;
        mCurrentLocationDataSource = currentLocationDataSource;
        mCache = cache;
        // Synchronized lazy values resolve each contract once, on first read, so construction does
        // not touch Koin.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        mDynamicConfig = LazyFactory.create(mode, new DynamicConfigInitializer(this));
        mStaticConfig = LazyFactory.create(mode, new StaticConfigInitializer(this));
    }

    @Override
    public final Koin getKoin() {
        // Contracts always resolve through the global Koin context, which must be started before a
        // configuration is first read.
        return GlobalContext.INSTANCE.get();
    }

    /**
     * Executes the use case for retrieving the stations.
     */
    @SuppressWarnings("ComplexMethod")
    @Override
    public final Object execute(Collector useCaseEmitter, Continuation2 continuation) {
        StationsConfigParams params = getParams();
        Location2 searchArea = params.searchArea;
        // The device location is requested even when a search area is given, because it is also
        // the origin for distances.
        Result<Location2> currentLocationResult = mCurrentLocationDataSource.getLocalLocation(10000, null);
        // The four branches cover every combination of search area present and location success,
        // so exactly one emit happens per run.
        if (searchArea == null && !(currentLocationResult instanceof Success)) {
            // Emitting an error with the current location data source.
            emit(useCaseEmitter, ResultMapper.toError(currentLocationResult, null));
        } else if (searchArea != null && currentLocationResult instanceof Success) {
            // Fetching stations with the current location data source
            emit(useCaseEmitter, fetchAndEnrich(searchArea, ((Success<Location2>) currentLocationResult).data));
        } else if (searchArea == null && currentLocationResult instanceof Success) {
            // Fetch stations for current location
            Location2 location = ((Success<Location2>) currentLocationResult).data;
            // Without a search area the device location serves as both search center and distance
            // origin.
            emit(useCaseEmitter, fetchAndEnrich(location, location));
        } else if (searchArea != null && !(currentLocationResult instanceof Success)) {
            // We could not fetch location.
            emit(useCaseEmitter, fetchAndEnrich(searchArea, null));
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Copies each station with amenities and fuel types filtered against the dynamic
     * configuration's available lists, keeping input order and adding no travel info.
     */
    public final ArrayList mapStations(ArrayList stations) {
        ArrayList result = new ArrayList<>();
        for (Station station : (ArrayList<Station>) stations) {
            // Amenities are filtered only while refreshing; otherwise the station's own list is
            // kept. Fuel types are always filtered.
            List<Amenity> missingAmenities = getParams().isRefreshing
                    ? AmenityFilter.getMissingAmenities(station.amenities,
                    ((DynamicConfigurationContract) mDynamicConfig.getValue()).getStationLocator().getAvailableAmenities())
                    : station.amenities;
            List fuels = FuelTypeFilter.getMissingFuelTypes(station.fuelTypes, ((DynamicConfigurationContract) mDynamicConfig.getValue()).getStationLocator().getAvailableFuels());
            Station newStation = Station.copy(station, missingAmenities, fuels, null, null, 16191);
            result.add(newStation);
        }
        return result;
    }

    @SuppressWarnings("CyclomaticComplexMethod")
    public final Result<List<Station>> fetchStations(Location2 location, StationsConfigurationTypes stationConfigType) {
        Result<List<Station>> repoResponse;
        if (getParams().isChecked) { // we need to iterate on the Checked case.
            // Stays true only while every request so far has failed. With no filter or no
            // amenities no request runs, so the result is an error.
            boolean error = true;
            ArrayList<Station> stations = new ArrayList<>();
            StationLocatorFilter locationFilter = getParams().locationFilter;
            if (locationFilter != null && locationFilter.amenities != null) {
                for (Amenity amenity : locationFilter.amenities) {
                    repoResponse = mStationsRepository.fetchStations(location, stationConfigType,
                            new StationLocatorFilter(
                                    CollectionUtils.listOf(new Amenity[]{amenity}),
                                    new ArrayList<>(), null, null));
                    List<Station> operatorStations = ResultMapper.unwrapOrNull(repoResponse);
                    // A null list adds nothing, but the error flag is still updated from the
                    // response type.
                    if (operatorStations != null) {
                        stations.addAll(operatorStations);
                    }
                    error = error && !(repoResponse instanceof Success);
                }
            }
            if (error) {
                repoResponse = new ErrorResult(null, "All the stations requests failed", null, 5);
            } else {
                // Keeps the first station for every id, in order.
                HashSet seenIds = new HashSet<>();
                ArrayList<Station> filteredStations = new ArrayList<>();
                for (Station station : stations) {
                    // For example, ids A, B from one amenity and B, C from another give A, B, C.
                    if (seenIds.add(station.id)) {
                        filteredStations.add(station);
                    }
                }
                // A success with no stations yields an empty result, not an error.
                repoResponse = filteredStations.isEmpty()
                        ? new EmptyResult(0) : new Success<>(ListUtils3.toList(filteredStations), DataStatus.REMOTE);
            }
        } else {
            repoResponse = mStationsRepository.fetchStations(location, stationConfigType, getParams().locationFilter);
        }
        return repoResponse;
    }

    @SuppressWarnings({"ComplexMethod", "NestedBlockDepth"})
    public final Result<List<Station>> fetchAndEnrich(Location2 fuelLocation, Location2 currentLocation) {
        Result<List<Station>> repoResponse;
        List<Station> stations = new ArrayList<>();

        // Only the station locator type widens the search: an empty success retries with the 50
        // type, then the 100 type; an error or a non-empty list stops the chain.
        if (getParams().configType == StationsConfigurationTypes.STATION_LOCATOR) {
            repoResponse = fetchStations(fuelLocation, StationsConfigurationTypes.STATION_LOCATOR);
            if (repoResponse instanceof Success && ((Success<List<Station>>) repoResponse).data.isEmpty()) {
                repoResponse = fetchStations(fuelLocation, StationsConfigurationTypes.STATION_LOCATOR_50);
                if (repoResponse instanceof Success && ((Success<List<Station>>) repoResponse).data.isEmpty()) {
                    repoResponse = fetchStations(fuelLocation, StationsConfigurationTypes.STATION_LOCATOR_100);
                }
            }
        } else {
            repoResponse = fetchStations(fuelLocation, getParams().configType);
        }
        // Any result that is not a Success is returned as is, before enrichment.
        if (!(repoResponse instanceof Success)) {
            return repoResponse;
        }
        stations.addAll(((Success<List<Station>>) repoResponse).data);
        Result<List<Station>> result;
        if (!stations.isEmpty()) {
            // If we don't know the current location just return all mapped stations
            if (currentLocation == null) {
                // With no known origin, stations are mapped without travel info and kept in
                // repository order.
                result = cacheAndWrap(mapStations((ArrayList) stations));
            } else {
                Iterable iterable = stations;
                Collection destination = new ArrayList(CollectionUtils.sizeOf(iterable));

                // One coordinate pair per station, in station order, so the distance results can
                // be paired back by position.
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    Station station = (Station) item;
                    destination.add(new Location2(station.latitude, station.longitude));
                }

                ArrayList locations = (ArrayList) destination;
                // The unit system for distances comes from the static configuration.
                boolean isImperial = ((StaticConfigurationContract) mStaticConfig.getValue()).isImperial();
                MeasurementSystem measurement = isImperial ? MeasurementSystem.IMPERIAL : MeasurementSystem.METRIC;
                Result distanceResponse = mStationsRepository.fetchStationsWithUnits(currentLocation, locations, measurement);
                if (distanceResponse instanceof Success) {
                    Iterable summaries = (Iterable) ((Success) distanceResponse).data;
                    Iterator stationIterator = stations.iterator();
                    Iterator summaryIterator = summaries.iterator();
                    Collection destination2 = new ArrayList(Math.min(CollectionUtils.sizeOf(stations), CollectionUtils.sizeOf(summaries)));

                    // Stations and summaries are paired by position; when the counts differ, the
                    // extra items of the longer list are dropped.
                    while (stationIterator.hasNext() && summaryIterator.hasNext()) {
                        Station stationX = (Station) stationIterator.next();
                        DistanceToStation summary = (DistanceToStation) summaryIterator.next();
                        Station station = stationX;
                        TravelInfo travelInfo = summary.toRouteSummary();
                        // Same amenity and fuel filtering as mapStations, plus the travel info
                        // from the paired summary.
                        List<Amenity> missingAmenities = getParams().isRefreshing
                                ? AmenityFilter.getMissingAmenities(station.amenities,
                                ((DynamicConfigurationContract) mDynamicConfig.getValue()).getStationLocator().getAvailableAmenities())
                                : station.amenities;
                        List fuels = FuelTypeFilter.getMissingFuelTypes(station.fuelTypes, ((DynamicConfigurationContract) mDynamicConfig.getValue()).getStationLocator().getAvailableFuels());

                        Station mappedStation = Station.copy(station, missingAmenities, fuels, travelInfo, null, 12095);
                        destination2.add(mappedStation);
                    }

                    Iterable iterable1 = (Iterable) destination2;
                    // Ascending by distance value; compareValues ranks null first, so stations
                    // without travel info or distance lead the list.
                    Comparator comparator = new DistanceComparator<>();
                    List<Station> sortedStations = CollectionJoiner.sortedWith(iterable1, comparator);
                    result = cacheAndWrap(sortedStations);
                } else {
                    // If the distance request fails the stations are still returned, mapped
                    // without travel info and unsorted.
                    List<Station> mappedStations = mapStations((ArrayList) stations);
                    result = cacheAndWrap(mappedStations);
                }
            }
        } else {
            // A success holding no stations becomes an empty result.
            result = new EmptyResult(0);
        }
        return result;
    }

    /**
     * Final step of every path that has stations: for checked requests it adds washing
     * availability from the banner lookup, then wraps the list as a remote success, or as empty
     * when there is nothing.
     */
    public final Result<List<Station>> cacheAndWrap(List<Station> stations) {
        if (getParams().isChecked) {
            ProfileRemoteSource cache = mCache;
            cache.getCacheState();
            ArrayList<Station> mappedList = new ArrayList<>();
            for (Station station : stations) {
                Result<BeaconCarWashStation> response = cache.fetchBanner(station.id);
                // A failed banner lookup keeps the station as it was.
                if (response instanceof Success) {
                    mappedList.add(Station.copy(station, null, null, null,
                            ((Success<BeaconCarWashStation>) response).data.washingIsAvailable, 8191));
                    continue;
                }
                mappedList.add(station);
            }
            // Reassigned so the emptiness check below sees the mapped list.
            stations = mappedList;
        }
        return stations.isEmpty() ? new EmptyResult(0) : new Success<>(stations, DataStatus.REMOTE);
    }
}
