/*
 * Builds a paging request on top of the TokenBundle credentials. Gson writes before, since and
 * ccount, plus an external_id taken from the SSO user id.
 */
package unnamed

import com.google.gson.annotations.SerializedName

internal class ExternalIdPageRequest(
    ssoUserId: String,
    aisAccessToken: String,
    tokenType: String,
    ssoAccessToken: String,
    @field:SerializedName("before") val before: Int,
    @field:SerializedName("since") val since: Int?,
    @field:SerializedName("ccount") val cCount: Int
) : TokenBundle(ssoUserId, aisAccessToken, tokenType, ssoAccessToken) {

    @SerializedName("external_id")
    private val externalId: String

    init {
        // Copied from ssoUserId, so external_id always equals that constructor argument.
        this.externalId = ssoUserId
    }

}
