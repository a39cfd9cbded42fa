/*
 * Declares the Retrofit endpoints under the epsilon path for offers, push deployment, the profile,
 * its subscriptions and fuel rewards. Every method takes query and header maps from the caller,
 * and each write sends its body as a String. Calls come back unexecuted as Retrofit Call objects,
 * so the caller chooses synchronous or asynchronous execution.
 */
package unnamed

import okhttp3.ResponseBody
import org.koin.core.component.KoinComponent
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

internal interface EpsilonApi {

  @GET("epsilon/offers")
  fun getOffers(
    @QueryMap params: Map<String, String>,
    @HeaderMap headers: Map<String, String>
  ): Call<EpsilonGetOffersResponseRemoteEntity>

  @POST("epsilon/pushes/deployment")
  fun registerPushDeployment(
    @QueryMap params: Map<String, String>,
    @HeaderMap headers: Map<String, String>,
    @Body body: String
  ): Call<Unit>

  @POST("epsilon/profile/fuelrewards")
  fun postFuelRewards(
    @QueryMap params: Map<String, String>,
    @HeaderMap headers: Map<String, String>,
    @Body body: String
  ): Call<Unit>

  /**
   * Returns the raw ResponseBody, leaving parsing to the caller.
   */
  @GET("epsilon/profile/subscriptions")
  fun getSubscriptions(
    @QueryMap params: Map<String, String>,
    @HeaderMap headers: Map<String, String>
  ): Call<ResponseBody>

  @GET("epsilon/profile")
  fun getProfile(
    @QueryMap params: Map<String, String>,
    @HeaderMap headers: Map<String, String>
  ): Call<EpsilonGetProfileResponseRemoteEntity>

  @POST("epsilon/profile")
  fun updateProfile(
    @QueryMap params: Map<String, String>,
    @HeaderMap headers: Map<String, String>,
    @Body body: String
  ): Call<EpsilonProfileRemoteEntity>

  @PUT("epsilon/offers/{offerId}")
  fun updateOffer(
    @Path("offerId") offerId: String,
    @QueryMap params: Map<String, String>,
    @HeaderMap headers: Map<String, String>,
    @Body body: String
  ): Call<Unit>

  @HTTP(method = "DELETE", path = "epsilon/profile/fuelrewards", hasBody = true)
  fun deleteFuelRewards(
    @QueryMap params: Map<String, String>,
    @HeaderMap headers: Map<String, String>,
    @Body body: String
  ): Call<Unit>

  object EpsilonApiDefaults : KoinComponent {
  }
}
