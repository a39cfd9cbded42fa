package unnamed

import com.telnono.fireblade.domain.executor.DataStatus

/**
 * The station search's address suggestions for the typed text, near the user's location when it is
 * known. A status other than OK (ZERO_RESULTS among them) fails with LocationSuggestionsException
 * carrying that status.
 */
class AutocompleteUseCase(private val api: LocationSuggestionsApi) : UseCase<AutocompleteRequest, List<LocationSuggestion>>() {

    override fun execute(collector: Collector<*>?, continuation: Continuation2<*>?): Any {
        val request = getParams()
        val location = request.location?.let { "${it.latitude},${it.longitude}" }
        val result: UseCaseResult<List<LocationSuggestion>> = try {
            val body = api.getSuggestions(request.query, location).execute().body()
            if (body != null && body.status == "OK") {
                Success(body.predictions.map { LocationSuggestion(it.description) }, DataStatus.REMOTE)
            } else {
                ErrorResult(LocationSuggestionsException(body?.status ?: "UNKNOWN_ERROR"))
            }
        } catch (e: Exception) {
            ErrorResult(e)
        }
        UseCase.emit(collector, result)
        return UnitValue.INSTANCE
    }
}
