package unnamed

import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Retrofit interface for the SSO auth, account, profile and consent calls.
 */
internal interface AuthApi {
    /**
     * Request for the access token.
     */

    @POST(value = "auth/token")
    fun requestToken(
        @HeaderMap headers: Map<String, String>,
        @Body params: String
    ): Call<SsoTokenEntity>

    /**
     * The exchange and refresh calls take the body as a raw String, so callers must serialise it
     * themselves.
     */
    @POST(value = "auth/exchangeAccessCode")
    fun exchangeAccessCode(
        @HeaderMap headers: Map<String, String>,
        @Body params: String
    ): Call<SsoExchangeRemoteDataEntity>


    /**
     * Request for refreshing the access token.
     */

    @POST(value = "auth/token/refresh")
    fun refreshToken(
        @HeaderMap headers: Map<String, String>,
        @Body params: String
    ): Call<SsoTokenRemoteEntity>

    /**
     * Send request for trigger the verification e-mail
     */
    @POST(value = "account/email/verification/send")
    fun sendEmailVerification(
        @HeaderMap headers: Map<String, String>,
        @Body body: String
    ): Call<Unit>


    /**
     * Send request for checking the phone number.
     */
    @POST(value = "user/profile/phonenumber/check")
    fun checkPhoneNumber(
        @HeaderMap headers: Map<String, String>,
        @Body body: String
    ): Call<Unit>

    /**
     * Send request for checking the e-mail.
     */
    @POST(value = "account/email/check")
    fun checkEmail(
        @HeaderMap headers: Map<String, String>,
        @Body body: String
    ): Call<Unit>

    /**
     * Request on a specific consent.
     *
     * @param headers   Request needed headers map
     */
    @GET("consents/{consentName}")
    fun getConsent(
        @Path(value = "consentName") consentId: String,
        @HeaderMap headers: Map<String, String>
    ): Call<Unit>

    /**
     * Request update a specific consent to de backend
     *
     * @param headers       Request needed headers map
     */
    @POST(value = "consents/{consentName}")
    fun updateConsent(
        @Path(value = "consentName") consentId: String,
        @HeaderMap headers: Map<String, String>
    ): Call<Unit>


    /**
     * Send request for delete the user session
     */
    @HTTP(method = "DELETE", path = "user/session", hasBody = true)
    fun deleteSession(
        @HeaderMap headers: Map<String, String>, @Body params: String
    ): Call<Unit>

    /**
     * Send request for update the password
     */
    @PUT(value = "user/profile/password")
    fun updatePassword(
        @HeaderMap headers: Map<String, String>, @Body params: String
    ): Call<Unit>

    /**
     * Send request for update the profile
     */
    @PUT(value = "user/profile")
    fun updateProfile(
        @HeaderMap headers: Map<String, String>, @Body params: String
    ): Call<Unit>

    companion object : KoinComponent {

        fun getBaseUrl(): String {
            // The config is resolved through Koin inside the call, so Koin must be started before
            // the URL is requested.
            val buildConfig: ShellBuildConfigContract by inject()
            return "${buildConfig.getSsoDomain()}/api/${buildConfig.getApiVersion()}/"
        }
    }


    /**
     * Get access code to proceed with authentications
     */
    @GET(value = "auth/accessCode")
    fun getAccessCode(@HeaderMap headers: Map<String, String>): Call<SsoAccessCodeRemoteEntity>


    /**
     * Get the id token
     */
    @GET(value = "auth/idtoken")
    fun getIdToken(@HeaderMap headers: Map<String, String>): Call<SsoIdTokenRemoteEntity>

}
