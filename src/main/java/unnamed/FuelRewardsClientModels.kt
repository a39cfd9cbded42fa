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

/** frnExcentus/offers and frnExcentus/retailer/offers; an offer is FuelRewardsOfferDetailsRemoteEntity. */
data class RetailerOffersResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("offers") val offers: List<FuelRewardsOfferDetailsRemoteEntity>,
    @SerializedName("errors") val errors: List<FuelRewardsErrorDetailsEntity>?
) {
    companion object {
        /** The same answer with the offers given (the client keeps the site's). */
        @JvmStatic
        fun withOffers(response: RetailerOffersResponse, offers: List<FuelRewardsOfferDetailsRemoteEntity>) =
            response.copy(offers = offers)
    }
}

/** frnExcentus/locations: a page of locations (the fields ResponseMapper.toDetailsResponse reads). */
data class LocationsResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("locations") val locations: List<FuelRewardsLocationRemoteEntity>,
    @SerializedName("lastPage") val isLastPage: Boolean,
    @SerializedName("totalCount") val totalCount: Int,
    @SerializedName("errors") val errors: List<FuelRewardsErrorDetailsEntity>?
)

/**
 * One program of a member (frnExcentus/members/{accountNumber}): its attribute, the tier status, as
 * ResponseMapper.toAccountResponse reads it.
 */
data class MemberProgram(
    @SerializedName("participantId") val participantId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("tier") val tier: String?,
    @SerializedName("expirationDate") val expirationDate: String?,
    @SerializedName("rewards") val rewards: List<FuelRewardsMembeRewardsRemoteEntity>?,
    @SerializedName("details") val details: FuelRewardsMemberAttributesDetailsRemoteEntity?
)

/**
 * frnExcentus/members/{accountNumber}: the member's account and its programs (the fields
 * ResponseMapper.toAccountResponse reads).
 */
data class MemberDetailsResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("members") val members: List<MemberProgram>,
    @SerializedName("errors") val errors: List<FuelRewardsErrorDetailsEntity>?,
    @SerializedName("memberId") val memberId: Int = 0,
    @SerializedName("cardNumber") val cardNumber: String? = null,
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("phoneNumber") val phoneNumber: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("zipCode") val zipCode: String? = null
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

/** frnExcentus/login and frnExcentus/members (sign-in and enrolment): the member and its token. */
data class UserResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("errors") val errors: List<FuelRewardsErrorDetailsEntity>?,
    @SerializedName("memberId") val memberId: String? = null,
    @SerializedName("accountNumber") val accountNumber: Int = 0,
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("token") val token: MemberTokenRemoteEntity? = null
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
    @SerializedName("balances") val balances: List<FuelRewardsRewardDetailsOffersRemoteEntity>?
)

/*
 * The client's requests, declared nowhere: written from FuelRewardsClient's constructor calls and
 * StoreLocatorQuery's reads. The bodies go as JSON under the fields' names.
 */

/** The member token header of frnExcentus/members/{accountNumber}. */
data class MemberAccountRequest(val memberAccessToken: String)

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

/**
 * The body of frnExcentus/members (enrolment): the registration's values in the order SaveEditorAction puts them in
 * RedeemCode (whose names are another version's), under the names of the register params they come from
 * (FuelRewardsRegisterParams); they went as firstName, lastName, email, phone and birthDate, so the e-mail went as the
 * first name and the password as the phone.
 */
data class MemberEnrollmentRequest(
    @Transient val accessToken: String,
    @SerializedName("userId") val userId: String?,
    @SerializedName("zipCode") val zipCode: String?,
    @SerializedName("mobilePhone") val mobilePhone: String?,
    @SerializedName("password") val password: String?,
    @SerializedName("marcomOptIn") val marcomOptIn: String?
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
