package unnamed

import com.telnono.fireblade.domain.executor.DataStatus
import com.telnono.fireblade.domain.interactor.stationlocatorev.EvStationsConfigurationTypes
import com.telnono.fireblade.domain.interactor.stationlocatorev.GetEvStationsMode
import com.telnono.fireblade.domain.model.stationsev.EvStation

/** Where and how EV stations are asked for (declared nowhere; written from its callers). */
data class GetEvStationAndDistanceParams(val location: Location2? = null, val mode: GetEvStationsMode)

/**
 * The EV stations around a location (declared nowhere; written from its callers): the repository's
 * search with the mode's configuration (how many, how far) and the stored search filter; without a
 * location, around the device's.
 */
class GetEvStationsUseCase(private val repository: EvStationRepository, private val locationSource: DeviceLocationRepository) : UseCase<GetEvStationAndDistanceParams, List<EvStation>>() {
    override fun execute(collector: Collector<*>?, continuation: Continuation2<*>?): Any {
        val current = params!!
        // Without a location (the EV home's nearest station) the device's, or why there is none (NoLocationError).
        val located = current.location?.let { Success(it, DataStatus.LOCAL) } ?: locationSource.getLocalLocation(10000, null)
        val nearest = current.mode == GetEvStationsMode.NEAREST_STATION
        if (located !is Success<*>) {
            if (nearest) repository.getChargerDetails(null)
            UseCase.emit(collector, located)
            return UnitValue.INSTANCE
        }
        // The edited search filter, else the applied one (as the locator's chips take them).
        val filter = ((repository.searchFilters as? Success<*>)?.data ?: (repository.savedFilters as? Success<*>)?.data) as? EvStationLocatorFilter
        val types = if (nearest) EvStationsConfigurationTypes.NEAREST_STATION else EvStationsConfigurationTypes.STATION_LOCATOR
        val found = repository.searchEvStations(located.data as Location2, types, filter)
        if (nearest) {
            // The nearest station, or none, is the charge sheet's station update (StationUpdate.NearestStation or Idle).
            val station = ((found as? Success<*>)?.data as? List<*>)?.firstOrNull() as EvStation?
            repository.getChargerDetails(station)
            if (station == null && found is Success<*>) {
                UseCase.emit(collector, EmptyResult<Any>(0))
                return UnitValue.INSTANCE
            }
        }
        UseCase.emit(collector, if (found is Success<*>) found else ResultMapper.toFailure(found, null))
        return UnitValue.INSTANCE
    }
}
