/*
 * Carries a refresh token as a request body that Gson serializes, and always adds a fixed
 * grant_type of "refresh_token"; equality, hash and string form cover both fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class AirmilesRefreshParams(
    @field:SerializedName("refresh_token") private val refreshToken: String
) : BaseAuthParams() {
    @field:SerializedName("grant_type")
    private val grantType: String = "refresh_token"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AirmilesRefreshParams) return false
        if (refreshToken != other.refreshToken) return false
        if (grantType != other.grantType) return false
        return true
    }

    /**
     * Combines both field hashes with the multiplier 31, matching the two fields that equals
     * compares.
     */
    override fun hashCode(): Int = refreshToken.hashCode() * 31 + grantType.hashCode()

    override fun toString(): String =
        "AirmilesRefreshParams(refreshToken=$refreshToken, grantType=$grantType)"
}
