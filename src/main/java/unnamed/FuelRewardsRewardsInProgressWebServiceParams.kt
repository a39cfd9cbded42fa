/*
 * Carries a member access token and an access token that Gson writes under the same key names,
 * with equality and hashing over both tokens.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class FuelRewardsRewardsInProgressWebServiceParams(
    @SerializedName("memberAccessToken")
    val memberAccessToken: String,
    @SerializedName("accessToken")
    val accessToken: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FuelRewardsRewardsInProgressWebServiceParams) return false
        if (memberAccessToken != other.memberAccessToken) return false
        if (accessToken != other.accessToken) return false
        return true
    }

    override fun hashCode(): Int {
        // The member token is hashed first and weighted by 31, so two objects holding the same
        // tokens in swapped fields compare unequal and usually hash apart.
        var result = memberAccessToken.hashCode()
        result = 31 * result + accessToken.hashCode()
        return result
    }

    override fun toString(): String {
        return "FuelRewardsRewardsInProgressWebServiceParams(" +
                "memberAccessToken=$memberAccessToken, " +
                "accessToken=$accessToken" +
                ")"
    }
}
