package unnamed

import org.koin.core.component.KoinComponent
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Retrofit service for content api
 */

interface ContentApi {

    /**
     * The companion object implements KoinComponent, so code can resolve Koin dependencies through
     * ContentApi.
     */
    companion object : KoinComponent

    /**
     * Fetch FAQs from API
     *
     * @param market - market for returned data
     * @param version - content version
     *
     * @return List of fetched FAQs.
     */
    @GET("android/content/faq/{market}/{version}")
    fun fetchFaqs(@Path("market") market: String,
                  @Path("version") version: String,
                  @QueryMap queryMap: Map<String, String>,
                  @HeaderMap headerMap: Map<String, String>): Call<List<FaqDto>>

    /**
     * Fetch FAQs from API
     *
     * @param market - market for returned data
     * @param version - content version
     *
     * @return List of fetched FAQs.
     */
    @GET("android/content/faq/{market}/{version}")
    fun fetchFaqsDetailed(@Path("market") market: String,
                          @Path("version") version: String,
                          @QueryMap queryMap: Map<String, String>,
                          @HeaderMap headerMap: Map<String, String>): Call<List<FaqDto>>

    /**
     * Fetch dynamic configuration
     *
     * @param market - market for returned data
     * @param version - content version
     *
     * @return Retrieved dynamic configuration as the remote entity.
     */
    @GET("android/config/dynamic/{market}/{version}")
    fun fetchDynamicConfig(@Path("market") market: String,
                           @Path("version") version: String,
                           @QueryMap queryMap: Map<String, String>,
                           @HeaderMap headerMap: Map<String, String>): Call<ConfigDto>

    /**
     * Fetch Terms And Conditions and Privacy Policy Content
     *
     * @param market - market for returned data
     * @param version - content version
     *
     * @return Retrieved legal content as the entity.
     */
    @GET("android/content/tcpp/{market}/{version}")
    fun fetchTcppContent(@Path("market") market: String,
                         @Path("version") version: String,
                         @QueryMap queryMap: Map<String, String>,
                         @HeaderMap headerMap: Map<String, String>): Call<TermsAndPrivacyWrapperResponse>

}
