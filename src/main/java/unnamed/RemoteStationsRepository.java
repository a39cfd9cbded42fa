/*
 * Wraps a remote stations data source and turns its entity results into domain results. Each fetch
 * maps every returned entity into a domain model and returns a Success tagged with
 * DataStatus.REMOTE. Exceptions thrown while fetching or mapping are converted into ErrorResult
 * values instead of escaping; only the null checks on the arguments run before the try and can
 * still throw.
 */
package unnamed;

import com.telnono.fireblade.domain.MeasurementSystem;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.executor.ErrorStatus;
import com.telnono.fireblade.domain.interactor.stations.StationsConfigurationTypes;

import java.util.ArrayList;
import java.util.List;

public final class RemoteStationsRepository implements StationLocatorRepository {
    public final StationsRepository remoteDataSource;

    public RemoteStationsRepository(StationsRepository stationsRepository) {
        this.remoteDataSource = stationsRepository;
    }

    @Override
    public final Result<List<Station>> fetchStations(Location2 location2, StationsConfigurationTypes stationsConfigurationTypes, StationLocatorFilter stationLocatorFilter) {
        Preconditions3.checkNotNull(location2, "location");
        Preconditions3.checkNotNull(stationsConfigurationTypes, "configurationTypes");
        // Catch order matters: the HTTP body exception and the wrapped failure must be matched
        // before the general Exception clause, which takes everything else.
        try {
            if (false) {
                throw (WrappedRuntimeFailure) null;
            }
            Iterable<StationEntity> listFetchStations = this.remoteDataSource.fetchStations(location2, stationsConfigurationTypes, stationLocatorFilter);
            // Pre-sized from the source's size where that can be determined.
            ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(listFetchStations));
            for (StationEntity stationEntity : listFetchStations) {
                arrayList.add(StationMappers.toStationModel(stationEntity));
            }
            return new Success(arrayList, DataStatus.REMOTE);
        } catch (JsonBodyException e) {
            // A 404 is treated as an empty remote success rather than an error; any other status
            // code becomes an error result.
            return e.code == 404 ? new Success(EmptyLists.INSTANCE, DataStatus.REMOTE) : new ErrorResult(e, null, null, 6);
        } catch (WrappedRuntimeFailure e3) {
            // Only this failure is tagged with ErrorStatus.TIMEOUT.
            return new ErrorResult(e3, null, ErrorStatus.TIMEOUT, 2);
        } catch (Exception e6) {
            return new ErrorResult(e6, null, null, 6);
        }
    }

    @Override
    public final Result fetchStationsWithUnits(Location2 location2, ArrayList arrayList, MeasurementSystem measurementSystem) {
        Preconditions3.checkNotNull(location2, "origin");
        Preconditions3.checkNotNull(measurementSystem, "metric");
        try {
            Iterable<DistanceToStationEntity> listFetchDistances = this.remoteDataSource.fetchDistances(location2, arrayList, measurementSystem);
            ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(listFetchDistances));
            for (DistanceToStationEntity distanceToStationEntity : listFetchDistances) {
                Preconditions3.checkNotNull(distanceToStationEntity, "<this>");
                arrayList2.add(new DistanceToStation(distanceToStationEntity.distanceToStationText, distanceToStationEntity.distanceToStationValue, distanceToStationEntity.timeToStationText, distanceToStationEntity.timeToStationValue, distanceToStationEntity.timeToStationInTrafficText, distanceToStationEntity.timeToStationInTrafficValue));
            }
            return new Success(arrayList2, DataStatus.REMOTE);
        } catch (Exception e) {
            return new ErrorResult(e, null, null, 6);
        }
    }
}
