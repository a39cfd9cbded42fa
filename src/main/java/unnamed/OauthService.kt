package unnamed

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The Air Miles OAuth service (OauthClientFactory's, at the OAuth address; AirmilesAuthInterceptor names
 * its token path): the authorization code and refresh grants (AirmilesAuthorizeParams, AirmilesRefreshParams).
 * Declared nowhere: written from those callers.
 */
interface OauthService {
    @POST("oauth/token")
    fun authorize(@Body params: AirmilesAuthorizeParams): Call<AirmilesTokenRemoteEntity>

    @POST("oauth/token")
    fun refresh(@Body params: AirmilesRefreshParams): Call<AirmilesTokenRemoteEntity>
}
