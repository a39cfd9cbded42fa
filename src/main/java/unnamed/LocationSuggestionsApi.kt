package unnamed

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The address autocomplete service the station search asks (its answer is
 * LocationSuggestionsWrapperResponse: the predictions and a status).
 */
interface LocationSuggestionsApi {
    @GET("place/autocomplete/json")
    fun getSuggestions(@Query("input") input: String, @Query("location") location: String?): Call<LocationSuggestionsWrapperResponse>
}
