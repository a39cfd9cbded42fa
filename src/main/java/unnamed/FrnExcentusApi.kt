/*
 * Declares the Retrofit endpoints for the frnExcentus member, login, location and offer services,
 * plus access-token and member lookup calls. Callers pass headers on every call, and list
 * endpoints also take a query map. Write endpoints take their body as a String, and account-scoped
 * calls put an integer account number into the path. Each method returns an unexecuted Call.
 */
package unnamed

import org.koin.core.component.KoinComponent
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface FrnExcentusApi {

  @GET("frnExcentus/locations")
  fun getLocations(
    @HeaderMap headers: Map<String, String>,
    @QueryMap params: Map<String, String>
  ): Call<LocationsResponse>

  @GET("frnExcentus/retailer/offers")
  fun getRetailerOffers(
    @HeaderMap headers: Map<String, String>,
    @QueryMap params: Map<String, String>
  ): Call<RetailerOffersResponse>

  @GET("frnExcentus/members/{accountNumber}")
  fun getMember(
    @Path("accountNumber") accountNumber: Int,
    @HeaderMap headers: Map<String, String>,
    @Query("memberAttributes") memberAttributes: String
  ): Call<MemberDetailsResponse>

  @PUT("frnExcentus/members/{accountNumber}")
  fun updateMember(
    @Path("accountNumber") accountNumber: Int,
    @HeaderMap headers: Map<String, String>,
    @Body body: String
  ): Call<MemberAccountResponse>

  @POST("frnExcentus/login")
  fun login(
    @HeaderMap headers: Map<String, String>,
    @Body body: String
  ): Call<UserResponse>

  @POST("frnExcentus/members")
  fun createMember(
    @HeaderMap headers: Map<String, String>,
    @Body body: String
  ): Call<UserResponse>

  @POST("frnExcentus/members/{accountNumber}/token")
  fun createMemberToken(
    @Path("accountNumber") accountNumber: Int,
    @HeaderMap headers: Map<String, String>,
    @Body body: String
  ): Call<MemberTokenResponse>

  /**
   * requestAccessToken and requestAccessTokenRefresh both post to the accesstoken path with no
   * body, so only the headers a caller supplies tell the two requests apart.
   */
  @POST("accesstoken")
  fun requestAccessToken(
    @HeaderMap headers: Map<String, String>
  ): Call<FuelRewardsAccessTokenRemoteEntity>

  @POST("accesstoken")
  fun requestAccessTokenRefresh(
    @HeaderMap headers: Map<String, String>
  ): Call<FuelRewardsAccessTokenRemoteEntity>

  /**
   * The groupBy=BY_OFFER query is fixed in the path template, so every balances request carries
   * it.
   */
  @GET("frnExcentus/members/{accountNumber}/balances?groupBy=BY_OFFER")
  fun getMemberBalances(
    @Path("accountNumber") accountNumber: Int,
    @HeaderMap headers: Map<String, String>
  ): Call<FuelRewardsBalancesRemoteEntity>

  @GET("frnExcentus/members/{accountNumber}/rewardsInProgress")
  fun getRewardsInProgress(
    @Path("accountNumber") accountNumber: Int,
    @HeaderMap headers: Map<String, String>
  ): Call<FuelRewardsRewardsInProgressEntity>

  @GET("frnExcentus/offers")
  fun getOffers(
    @HeaderMap headers: Map<String, String>,
    @QueryMap params: Map<String, String>
  ): Call<RetailerOffersResponse>

  /**
   * The phone and email values are placed into the path and URL-encoded by Retrofit; these lookups
   * and accesstoken sit outside the frnExcentus prefix.
   */
  @GET("members/phone/{phone}")
  fun getMemberByPhone(
    @Path("phone") phone: String,
    @HeaderMap headers: Map<String, String>
  ): Call<PhoneCheckResponse>

  @GET("members/mail/{email}")
  fun getMemberByEmail(
    @Path("email") email: String,
    @HeaderMap headers: Map<String, String>
  ): Call<FuelRewardsEmailValidationRemoteEntity>

  object FrnExcentusApiDefaults : KoinComponent {
  }
}
