/*
 * Gson maps the token response here; error and access_token are both nullable, so either may be
 * absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class FuelRewardsAccessTokenRemoteEntity(
    @field:SerializedName("error") val error: ErrorInfo?,
    @field:SerializedName("access_token") val accessTokenResponse: FuelRewardsTokenResponse?
)
