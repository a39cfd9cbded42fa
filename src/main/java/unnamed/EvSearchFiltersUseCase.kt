package unnamed

import com.telnono.fireblade.domain.executor.DataStatus

/**
 * Stores the filter of the EV station search (the filters screen sets it before each run) and
 * answers it once stored.
 */
class EvSearchFiltersUseCase(private val repository: EvStationRepository) : UseCase<Unit, EvStationLocatorFilter>() {
    var filter: EvStationLocatorFilter? = null

    override fun execute(collector: Collector<*>?, continuation: Continuation2<*>?): Any {
        val current = filter!!
        val saved = repository.saveSearchFilters(current)
        UseCase.emit(collector, if (saved is Success<*>) Success(current, DataStatus.LOCAL) else ResultMapper.toFailure(saved, null))
        return UnitValue.INSTANCE
    }
}
