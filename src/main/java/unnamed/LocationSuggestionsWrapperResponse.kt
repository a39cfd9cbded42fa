package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Wire names given by SerializedName must match the response keys exactly.
 */
data class LocationSuggestionsWrapperResponse(
    @SerializedName("predictions")
    val predictions: List<LocationSuggestionRemoteEntity>,
    @SerializedName("status")
    val status: String
)
