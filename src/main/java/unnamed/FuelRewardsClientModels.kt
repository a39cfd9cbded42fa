package unnamed

import com.google.gson.annotations.SerializedName

/*
 * The Fuel Rewards back end's answers (FrnExcentusApi), declared nowhere in the sources: written from
 * FuelRewardsClient's reads, under the client's names, each with only the fields the client reads.
 */

/** members/phone/{phone}: "new" when the phone is not registered yet. */
data class PhoneCheckResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("errors") val errors: List<FuelRewardsErrorDetailsEntity>?
)

/** One offer of frnExcentus/offers and frnExcentus/retailer/offers. */
data class FuelRewardsOfferDetails3(
    @SerializedName("id") val id: Int
)

/** frnExcentus/offers and frnExcentus/retailer/offers. */
data class RetailerOffersResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("offers") val offers: List<FuelRewardsOfferDetails3>,
    @SerializedName("errors") val errors: List<FuelRewardsErrorDetailsEntity>?
) {
    companion object {
        /** The same answer with the offers given (the client keeps the site's). */
        @JvmStatic
        fun withOffers(response: RetailerOffersResponse, offers: List<FuelRewardsOfferDetails3>) =
            response.copy(offers = offers)
    }
}

/** frnExcentus/locations. */
data class LocationsResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("errors") val errors: List<FuelRewardsErrorDetailsEntity>?
)

/** One program of a member (frnExcentus/members/{accountNumber}). */
data class MemberProgram(
    @SerializedName("participantId") val participantId: String?
)

/** frnExcentus/members/{accountNumber}. */
data class MemberDetailsResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("members") val members: List<MemberProgram>,
    @SerializedName("errors") val errors: List<FuelRewardsErrorDetailsEntity>?
) {
    companion object {
        /** The same answer with the programs given (the client keeps the participant's). */
        @JvmStatic
        fun withAccounts(response: MemberDetailsResponse, members: List<MemberProgram>) =
            response.copy(members = members)
    }
}

/** The phone update's answer (PUT frnExcentus/members/{accountNumber}). */
data class MemberAccountResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("errors") val errors: List<FuelRewardsErrorDetailsEntity>?,
    @SerializedName("memberId") val memberId: String?,
    @SerializedName("memberToken") val memberToken: String?,
    @SerializedName("accountNumber") val accountNumber: Int,
    @SerializedName("firstName") val firstName: String?
)

/** frnExcentus/login and frnExcentus/members (sign-in and enrolment). */
data class UserResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("errors") val errors: List<FuelRewardsErrorDetailsEntity>?
)

/** A member token: its expiry is in seconds. */
data class MemberTokenRemoteEntity(
    @SerializedName("accessToken") val accessToken: String?,
    @SerializedName("refreshToken") val refreshToken: String?,
    @SerializedName("expiresIn") val expiresIn: Long
)

/** frnExcentus/members/{accountNumber}/token. */
data class MemberTokenResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("token") val token: MemberTokenRemoteEntity?,
    @SerializedName("errors") val errors: List<FuelRewardsErrorDetailsEntity>?
)

/** frnExcentus/members/{accountNumber}/rewardsInProgress. */
data class FuelRewardsRewardsInProgressEntity(
    @SerializedName("responseCode") val responseCode: String?,
    @SerializedName("offerRewardDetails") val offerRewardDetails: List<FuelRewardsOfferRemoteEntity>?,
    @SerializedName("errors") val errors: List<FuelRewardsErrorDetailsEntity>?
)

/**
 * The balances of frnExcentus/members/{accountNumber}/balances: the fields of OfferDetailsResponse,
 * which the client maps it to.
 */
data class RewardDetails(
    @SerializedName("rewardType") val rewardType: String?,
    @SerializedName("redeemableRewards") val redeemableRewards: Double,
    @SerializedName("totalRewards") val totalRewards: String?,
    @SerializedName("rewardExpirationAmount") val rewardExpirationAmount: String?,
    @SerializedName("rewardExpirationDate") val rewardExpirationDate: String?,
    @SerializedName("unRedeemableRewards") val unRedeemableRewards: String?,
    @SerializedName("lifeTimeSavings") val lifeTimeSavings: String?,
    @SerializedName("balances") val balances: List<GeoPointResponse>?
)

/*
 * The client's requests, declared nowhere: written from FuelRewardsClient's constructor calls and
 * StoreLocatorQuery's reads. The bodies go as JSON under the fields' names.
 */

/** The member token header of frnExcentus/members/{accountNumber}. */
data class MemberAccountRequest(val memberAccessToken: String)

/** The member token header of the balances call. */
data class MemberBalancesRequest(val memberAccessToken: String)

/** The body of frnExcentus/members/{accountNumber}/token. */
data class RefreshTokenRequest(
    @Transient val accessToken: String,
    @SerializedName("refreshToken") val memberRefreshToken: String
)

/** The body of frnExcentus/login. */
data class LoginPayload(
    @Transient val accessToken: String,
    @SerializedName("username") val username: String,
    @SerializedName("password") val password: String
)

/** The body of frnExcentus/members (enrolment). */
data class MemberEnrollmentRequest(
    @Transient val accessToken: String,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("birthDate") val birthDate: String?
)

/**
 * The query of frnExcentus/locations (StoreLocatorQuery.buildQueryMap). The client passes the
 * request's area as the categories and the participant id as the retailer; the paging fields are
 * never set by it.
 */
data class StoreLocatorRequest @JvmOverloads constructor(
    val accessToken: String,
    val categoryIds: String?,
    val minLatitude: Double,
    val maxLatitude: Double,
    val minLongitude: Double,
    val maxLongitude: Double,
    val latitude: Double,
    val longitude: Double,
    val retailerUdk: String,
    val accountNumber: Int? = null,
    val pageNumber: Int? = null,
    val pageSize: Int? = null,
    val rewardsInProgress: String? = null
)

/**
 * The headers of a new access token (POST accesstoken). Written from the refresh call, which sends
 * the content type and its grant type: here the client's own grant.
 */
object OAuthParams {
    val formParams: Map<String, String>
        get() = mapOf("content-type" to "application/json", "grant_type" to "client_credentials")
}
