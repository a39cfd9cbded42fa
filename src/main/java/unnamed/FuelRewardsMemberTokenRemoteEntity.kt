/*
 * Gson model of a member access and refresh token pair, with ttl as an integer.
 */
package unnamed

import com.google.gson.annotations.SerializedName

internal data class FuelRewardsMemberTokenRemoteEntity(
  @SerializedName("memberAccessToken")
  val memberAccessToken: String,
  @SerializedName("memberRefreshToken")
  val memberRefreshToken: String,
  @SerializedName("ttl")
  val ttl: Int
)
