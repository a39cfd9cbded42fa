package unnamed

import com.google.gson.Gson
import com.telnono.fireblade.remotedatasource.api.azureintegrationservices.params.AisLoyaltyRemoteType
import retrofit2.HttpException
import java.time.OffsetDateTime
import java.util.Date

/**
 * AisLoyaltyApi over the AIS gateway's HTTP interface (AisApi), declared nowhere and written from
 * LoyaltyRepository's calls: each call sends the SSO user as the gateway's external id and the
 * gateway's token, and answers the part of the gateway's answer that the repository reads. The
 * gateway's token is a client-credentials grant (TokenClient, whose answer is the AIS access code).
 */
class AisLoyaltyRemoteSource(private val api: AisApi, private val tokenClient: TokenClient) : AisLoyaltyApi {

    private fun query(externalId: String, vararg more: Pair<String, Any?>): Map<String, String> =
        linkedMapOf("external_id" to externalId, "external_id_type" to "shell").apply {
            more.forEach { (key, value) -> if (value != null) put(key, value.toString()) }
        }

    private fun headers(ssoAccessToken: String, accessToken: String, tokenType: String): Map<String, String> =
        mapOf("Authorization" to "$tokenType $accessToken", "sso_accesstoken" to ssoAccessToken)

    private fun profile(answer: Any?): AisUserProfileRemoteEntity =
        (answer as ProfileResponse?)?.user?.userProfile ?: throw ProcessingException()

    override fun getTransactions(ssoUserId: String, ssoAccessToken: String, accessToken: String, tokenType: String, nextTimeInterval: Int?, sinceTimeInterval: Int?, pageSize: Int): List<AisTransactionsAndReceiptsTransactionsRemoteEntity> =
        (ApiCalls.awaitBody(api.getTransactions(query(ssoUserId, "next" to nextTimeInterval, "since" to sinceTimeInterval, "limit" to pageSize),
            headers(ssoAccessToken, accessToken, tokenType))) as TransactionsResponse?)?.user?.transactions ?: emptyList()

    override fun getAccount(): AisAccessCodeEntity {
        val code = ApiCalls.awaitBody(tokenClient.requestToken(mapOf("content-type" to "application/x-www-form-urlencoded"),
            mapOf("grant_type" to "client_credentials"))) as AisAccessCodeRemoteEntity
        // expires_in is given in seconds; the repository keeps the token while its ttl is after now
        return AisAccessCodeEntity(System.currentTimeMillis() + code.expiresIn * 1000, code.accessToken, code.tokenType)
    }

    override fun redeemOffer(externalLoyaltyId: String, ssoAccessToken: String, accessToken: String, tokenType: String, offerId: String): OfferRedemption =
        (ApiCalls.awaitBody(api.getOptinOffers(query(externalLoyaltyId, "campaign_id" to offerId), headers(ssoAccessToken, accessToken, tokenType))) as Map<*, *>?)
            ?.get(offerId) as OfferRedemption? ?: throw ProcessingException()

    override fun getPointsBalance(ssoUserId: String, ssoAccessToken: String, accessToken: String, tokenType: String): AisBenefitsResponseRemoteEntity =
        ApiCalls.awaitBody(api.getBenefits(query(ssoUserId), headers(ssoAccessToken, accessToken, tokenType))) as AisBenefitsResponseRemoteEntity

    /**
     * The repository's two card calls are named the other way round: its unlinkCard is the link (the CAA login page's
     * account, AisLoyaltyUseCase, its one first-commit caller; it maps the link's errors) and linkCard the unlink.
     */
    override fun linkCard(ssoUserId: String, ssoAccessToken: String, accessToken: String, tokenType: String, loyaltyId: String): AisUserProfileRemoteEntity =
        profile(ApiCalls.awaitBody(api.unlink(query(ssoUserId, "collector_id" to loyaltyId), headers(ssoAccessToken, accessToken, tokenType))))

    override fun updatePreferences(ssoUserId: String, ssoAccessToken: String, accessToken: String, tokenType: String, firstName: String, marketingConsent: Boolean?, terms: Boolean?, email: Boolean?, pushNotification: Boolean?, inAppNotification: Boolean?, deviceNotification: Boolean?, language: String?): AisUserProfileRemoteEntity {
        // The six consents come as the full profile's (updateProfile's) do: newsletter, notifications and inbox, each
        // for fuel then EV (AirmilesLinkUseCase sends the notification permission third; the names here are guesses).
        val body = AisUserUpdateRemoteParams(firstName, ssoUserId, userProfile = AisUserProfileRemoteParams(email ?: false, marketingConsent, inAppNotification, pushNotification, terms, deviceNotification, language ?: "en"))
        return profile(ApiCalls.awaitBody(api.updateProfile(query(ssoUserId), headers(ssoAccessToken, accessToken, tokenType), Gson().toJson(body))))
    }

    override fun unlinkCard(ssoUserId: String, ssoAccessToken: String, accessToken: String, tokenType: String, loyaltyId: String, loyaltyType: AisLoyaltyRemoteType): AisUserProfileRemoteEntity =
        profile(ApiCalls.awaitBody(api.link(query(ssoUserId, "collector_id" to loyaltyId, "loyalty_program" to loyaltyType.name), headers(ssoAccessToken, accessToken, tokenType))))

    /** The full profile (LoyaltyRepository.redeemReward's, which creates it when the search finds none). */
    override fun updateProfile(ssoUserId: String, ssoAccessToken: String, accessToken: String, tokenType: String, email: String, firstName: String, marketingConsent: Boolean?, evMarketingConsent: Boolean?, notifications: Boolean?, evNotifications: Boolean?, inboxMessageConsent: Boolean?, evInboxMessageConsent: Boolean?, language: String?): AisUserProfileRemoteEntity {
        val body = AisUserRemoteParams(email, firstName, ssoUserId, AisUserProfileRemoteParams(notifications ?: false, marketingConsent, inboxMessageConsent, evNotifications, evMarketingConsent, evInboxMessageConsent, language ?: "en"))
        return profile(ApiCalls.awaitBody(api.createProfile(query(ssoUserId), headers(ssoAccessToken, accessToken, tokenType), Gson().toJson(body))))
    }

    override fun getLoyalties(ssoUserId: String, ssoAccessToken: String, accessToken: String, tokenType: String, cardType: String?): List<LoyaltyEntry> =
        ((ApiCalls.awaitBody(api.getOffers(query(ssoUserId, "card_type" to cardType), headers(ssoAccessToken, accessToken, tokenType))) as OffersResponse?)?.offers ?: emptyList())
            .map { offer ->
                val payload = offer.customPayload
                val start = date(offer.startDate)
                val end = date(offer.endDate)
                LoyaltyEntry(end, payload?.appDisplay, payload?.campaignType, payload?.ranking, start, payload?.ranking,
                    payload?.loyaltyProgramOrigin, payload?.campaignType,
                    CampaignMessageEntity(payload?.englishMessage?.title ?: payload?.campaignTitle, payload?.campaignSubtitle, payload?.englishMessage?.description ?: payload?.campaignDescription, payload?.campaignTermCondition),
                    payload?.frenchMessage?.let { CampaignMessageEntity(it.title, null, it.description, null) },
                    start, end, offer.iconUrl, payload?.ranking, payload?.campaignId, payload?.campaignProgressCurrent,
                    payload?.campaignProgressTotal, payload?.showCampaignExpiry?.toBoolean(), offer.behaviors?.maxTimesRepeatable,
                    offer.behaviors?.achieved, payload?.gameUrl, payload?.gameUrlFr)
            }

    /** The user's profile; a gateway that knows no such user answers 404, which the repository answers by creating it. */
    @Throws(ProcessingException::class)
    override fun cancelReward(ssoUserId: String, ssoAccessToken: String, accessToken: String, tokenType: String): AisUserProfileRemoteEntity =
        try {
            profile(ApiCalls.awaitBody(api.searchProfile(query(ssoUserId), headers(ssoAccessToken, accessToken, tokenType))))
        } catch (e: HttpException) {
            if (e.code() == 404) throw ProcessingException() else throw e
        }

    private fun date(text: String?): Date? = text?.let { Date(OffsetDateTime.parse(it).toInstant().toEpochMilli()) }
}
