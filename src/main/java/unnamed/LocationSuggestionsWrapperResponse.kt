package unnamed

/**
 * Wire names given by ek1 must match the response keys exactly.
 */
data class LocationSuggestionsWrapperResponse(
    @ek1("predictions")
    val predictions: List<LocationSuggestionRemoteEntity>,
    @ek1("status")
    val status: String
)
