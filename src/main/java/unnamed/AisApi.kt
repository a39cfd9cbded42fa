package unnamed

import org.koin.core.component.KoinComponent

/**
 * Every call takes its query parameters and headers as maps, which the caller builds per request.
 */
interface AisApi {

    @HttpGet("retrieve/benefits")
    fun getBenefits(
        @QueryParams bodyMap: Map<String, String>,
        @HeaderParams additionalHeaders: Map<String, String>
    ): ApiCall<BenefitsResponse>

    @HttpGet("profile/search")
    fun searchProfile(
        @QueryParams bodyMap: Map<String, String>,
        @HeaderParams additionalHeaders: Map<String, String>
    ): ApiCall<ProfileResponse>

    /**
     * createProfile and updateProfile are the only calls that send a string body as well as query
     * parameters.
     */
    @HttpPost("profile/create")
    fun createProfile(
        @QueryParams bodyMap: Map<String, String>,
        @HeaderParams additionalHeaders: Map<String, String>,
        @BodyParam body: String
    ): ApiCall<ProfileResponse>

    /**
     * link and unlink are PUT requests that carry everything in query parameters and send no body.
     */
    @HttpPut("link")
    fun link(
        @QueryParams bodyMap: Map<String, String>,
        @HeaderParams additionalHeaders: Map<String, String>
    ): ApiCall<ProfileResponse>

    @HttpPut("unlink")
    fun unlink(
        @QueryParams bodyMap: Map<String, String>,
        @HeaderParams additionalHeaders: Map<String, String>
    ): ApiCall<ProfileResponse>

    @HttpPut("profile/update")
    fun updateProfile(
        @QueryParams bodyMap: Map<String, String>,
        @HeaderParams additionalHeaders: Map<String, String>,
        @BodyParam body: String
    ): ApiCall<ProfileResponse>

    @HttpGet("retrieve/offers")
    fun getOffers(
        @QueryParams bodyMap: Map<String, String>,
        @HeaderParams additionalHeaders: Map<String, String>
    ): ApiCall<OffersResponse>

    @HttpGet("retrieve/transactions")
    fun getTransactions(
        @QueryParams bodyMap: Map<String, String>,
        @HeaderParams additionalHeaders: Map<String, String>
    ): ApiCall<TransactionsResponse>

    /**
     * This call is a POST despite its get prefix. It returns opt-in results keyed by string.
     */
    @HttpPost("optin/offers")
    fun getOptinOffers(
        @QueryParams bodyMap: Map<String, String>,
        @HeaderParams additionalHeaders: Map<String, String>
    ): ApiCall<Map<String, OptInOfferResponse>>

    /**
     * The companion implements KoinComponent, which lets code reached through AisApi's
     * companion use Koin injection.
     */
    companion object : KoinComponent
}
