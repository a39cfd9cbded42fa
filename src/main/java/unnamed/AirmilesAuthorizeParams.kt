/*
 * Gson request body that exchanges an authorization code and its PKCE code verifier, with the
 * redirect URI and grant type filled by default.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class AirmilesAuthorizeParams(
        @SerializedName("code")
        private val code: String,
        @SerializedName("code_verifier")
        private val codeVerifier: String,
        @SerializedName("redirect_uri")
        private val redirectUri: String = AirmilesApi.REDIRECT_URI,
        @SerializedName("grant_type")
        private val grantType: String = "authorization_code"
) : BaseAuthParams()
