/*
 * Declares the Retrofit endpoints for benefits, profile, linking, offers and transactions calls.
 * Each method returns an unexecuted Call that the caller must execute or enqueue. Every method
 * takes its query parameters through bodyMap and its per-request headers through
 * additionalHeaders, so callers build both maps for each call. Only createProfile and
 * updateProfile also send a request body.
 */
package unnamed

import org.koin.core.component.KoinComponent
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap

interface AisApi {

    @GET("retrieve/benefits")
    fun getBenefits(
        @QueryMap bodyMap: Map<String, String>,
        @HeaderMap additionalHeaders: Map<String, String>
    ): Call<AisBenefitsResponseRemoteEntity>

    @GET("profile/search")
    fun searchProfile(
        @QueryMap bodyMap: Map<String, String>,
        @HeaderMap additionalHeaders: Map<String, String>
    ): Call<ProfileResponse>

    /**
     * The body is a String the caller has already built; how it is written to the request depends
     * on the converter registered with Retrofit.
     */
    @POST("profile/create")
    fun createProfile(
        @QueryMap bodyMap: Map<String, String>,
        @HeaderMap additionalHeaders: Map<String, String>,
        @Body body: String
    ): Call<ProfileResponse>

    @PUT("link")
    fun link(
        @QueryMap bodyMap: Map<String, String>,
        @HeaderMap additionalHeaders: Map<String, String>
    ): Call<ProfileResponse>

    @PUT("unlink")
    fun unlink(
        @QueryMap bodyMap: Map<String, String>,
        @HeaderMap additionalHeaders: Map<String, String>
    ): Call<ProfileResponse>

    @PUT("profile/update")
    fun updateProfile(
        @QueryMap bodyMap: Map<String, String>,
        @HeaderMap additionalHeaders: Map<String, String>,
        @Body body: String
    ): Call<ProfileResponse>

    @GET("retrieve/offers")
    fun getOffers(
        @QueryMap bodyMap: Map<String, String>,
        @HeaderMap additionalHeaders: Map<String, String>
    ): Call<OffersResponse>

    @GET("retrieve/transactions")
    fun getTransactions(
        @QueryMap bodyMap: Map<String, String>,
        @HeaderMap additionalHeaders: Map<String, String>
    ): Call<TransactionsResponse>

    /**
     * Although this is a POST, it sends no body; the response is parsed as a map from string keys
     * to OfferRedemption values.
     */
    @POST("optin/offers")
    fun getOptinOffers(
        @QueryMap bodyMap: Map<String, String>,
        @HeaderMap additionalHeaders: Map<String, String>
    ): Call<Map<String, OfferRedemption>>

    /**
     * The companion implements KoinComponent, which lets code reached through AisApi's
     * companion use Koin injection.
     */
    companion object : KoinComponent
}
