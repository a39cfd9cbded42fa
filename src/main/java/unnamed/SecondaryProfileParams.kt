/*
 * SSO parameters that add a profile id serialized as "secondaryProfileId".
 */
package unnamed

import com.google.gson.annotations.SerializedName

internal open class SecondaryProfileParams(
    ssoAccessToken: String,
    @SerializedName("secondaryProfileId") private val profileId: String
) : BaseSsoParams(ssoAccessToken)
