package unnamed

import com.telnono.fireblade.domain.interactor.stationlocatorev.EvStationsConfigurationTypes
import com.telnono.fireblade.domain.interactor.stationlocatorev.GetEvStationsMode
import com.telnono.fireblade.domain.model.stationsev.EvStation

/** Where and how EV stations are asked for (declared nowhere; written from its callers). */
data class GetEvStationAndDistanceParams(val location: Location2? = null, val mode: GetEvStationsMode)

/**
 * The EV stations around a location (declared nowhere; written from its callers): the repository's
 * search with the mode's configuration (how many, how far) and the stored search filter.
 */
class GetEvStationsUseCase(private val repository: EvStationRepository) : UseCase<GetEvStationAndDistanceParams, List<EvStation>>() {
    override fun execute(collector: Collector<*>?, continuation: Continuation2<*>?): Any {
        val current = params!!
        val filter = (repository.searchFilters as? Success<*>)?.data as? EvStationLocatorFilter
        val types = if (current.mode == GetEvStationsMode.NEAREST_STATION) EvStationsConfigurationTypes.NEAREST_STATION else EvStationsConfigurationTypes.STATION_LOCATOR
        val found = repository.searchEvStations(current.location, types, filter)
        UseCase.emit(collector, if (found is Success<*>) found else ResultMapper.toFailure(found, null))
        return UnitValue.INSTANCE
    }
}
