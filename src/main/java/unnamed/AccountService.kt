package unnamed

import org.koin.core.component.KoinComponent
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap

internal interface AccountService {

    /**
     * Register a new account
     */
    @POST("account/register")
    fun registerAccount(@QueryMap query: Map<String, String>,
        @HeaderMap headerMap: Map<String, String>,
        @Body body: String): Call<SsoKrakenRegistrationRemoteEntity?>

    /**
     * Requests the car wash auth token.
     */
    @GET("account/carwash/auth/token")
    fun getCarWashAuthToken(
        @QueryMap
        query: Map<String, String>,
        @HeaderMap headerMap: Map<String, String>
    ): Call<CarWashTokenEntity?>

    /**
     * Submits the car wash registration.
     */
    @POST("account/carwash/registration")
    fun submitCarWashRegistration(
        @QueryMap
        query: Map<String, String>,
        @HeaderMap headerMap: Map<String, String>,
        @Body body: String
    ): Call<Unit?>

    /**
     * Checks the user prompts.
     */
    @GET("user/prompts/check")
    fun checkPrompts(
        @QueryMap query: Map<String, String>,
        @HeaderMap headerMap: Map<String, String>
    ): Call<Unit?>

    /**
     * Login used by automation.
     */
    @POST("automation/account/login")
    fun automationLogin(
        @QueryMap
        query: Map<String, String>,
        @HeaderMap headerMap: Map<String, String>,
        @Body body: String
    ): Call<SsoExchangeRemoteEntity?>

    /**
     * Login after an MFA challenge.
     */
    @POST("account/mfa/login")
    fun mfaLogin(
        @QueryMap
        query: Map<String, String>,
        @HeaderMap headerMap: Map<String, String>,
        @Body body: String
    ): Call<SsoExchangeRemoteEntity?>

    /**
     * Requests sending a 2FA code.
     */
    @POST("account/2fa/send")
    fun send2faCode(@QueryMap query: Map<String, String>,
        @HeaderMap headerMap: Map<String, String>,
        @Body body: String): Call<Unit?>

    /**
     * Skip the 2FA Flow
     */
    @PUT("account/2fa/skip")
    fun skip2fa(@QueryMap query: Map<String, String>,
        @HeaderMap headerMap: Map<String, String>): Call<Unit?>

    /**
     * Checks whether the 2FA is needed.
     */
    @GET("account/2fa/check")
    fun check2fa(@QueryMap query: Map<String, String>,
        @HeaderMap headerMap: Map<String, String>): Call<Unit?>

    /**
     * Verify the Two-Factor Authentication
     */
    @POST("account/2fa/verify")
    fun verify2fa(@QueryMap query: Map<String, String>,
        @HeaderMap headerMap: Map<String, String>,
        @Body body: String): Call<SsoExchangeRemoteEntity?>

    /**
     * Initiate user deletion request.
     */
    @DELETE("account/delete")
    fun deleteAccount(@QueryMap query: Map<String, String>,
        @HeaderMap headerMap: Map<String, String>): Call<Unit?>

    /**
     * Companion object with access to Koin.
     */
    companion object AccountServiceFactory : KoinComponent
}
