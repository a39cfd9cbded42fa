/*
 * Retrofit interface with one GET call to filterOffers that sends caller-built headers and query
 * parameters; the response body may be null, and the companion implements KoinComponent.
 */
package unnamed

import org.koin.core.component.KoinComponent
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap

interface FilterOffersApi {
    companion object : KoinComponent

    @GET("filterOffers")
    fun filterOffers(
        @HeaderMap headers: Map<String, String>,
        @QueryMap query: Map<String, String>
    ): Call<OffersBankRemoteEntity?>

}
