package unnamed

import org.koin.core.component.KoinComponent
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap

interface FilterOffersApi {
    companion object : KoinComponent

    /**
     * Headers and query parameters are passed whole as maps, so the caller owns every key.
     */
    @dh0("filterOffers")
    fun filterOffers(
        @HeaderMap headers: Map<String, String>,
        @QueryMap query: Map<String, String>
    ): cu<OffersBankRemoteEntity?>

}
