/*
 * Request body carrying one access token under the JSON key accessToken.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SsoCheckSmsTwoFactorBannerHasToBeShownRemoteParams(@SerializedName("accessToken") val accessToken: String)
