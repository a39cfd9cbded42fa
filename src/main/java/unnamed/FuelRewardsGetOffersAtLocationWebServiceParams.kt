/*
 * Parameters for fetching fuel rewards offers at a site. The access token is kept beside the body,
 * while siteId and four optional fields form the JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class FuelRewardsGetOffersAtLocationWebServiceParams(
        accessToken: String,
        siteId: Int) {
    @Transient
    val accessToken = accessToken

    @SerializedName("siteId")
    val siteId = siteId

    /**
     * These four are vals initialised to null with no constructor parameter, so they stay null on
     * every instance built here. Gson omits null fields by default, leaving siteId alone in the
     * body unless serializeNulls is enabled.
     */
    @SerializedName("rewardsInProgress")
    val rewardsInProgress: String? = null

    @SerializedName("accountNumber")
    val accountNumber: Int? = null

    @SerializedName("pageNumber")
    val pageNumber: Int? = null

    @SerializedName("pageSize")
    val pageSize: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FuelRewardsGetOffersAtLocationWebServiceParams) return false

        if (accessToken != other.accessToken) return false
        if (siteId != other.siteId) return false
        if (rewardsInProgress != other.rewardsInProgress) return false
        if (accountNumber != other.accountNumber) return false
        if (pageNumber != other.pageNumber) return false
        if (pageSize != other.pageSize) return false

        return true
    }

    /**
     * Folds each field in with the factor 31. Null optionals add 0, so two instances differing
     * only in token or siteId hash apart.
     */
    override fun hashCode(): Int {
        var result = accessToken.hashCode()
        result = 31 * result + siteId.hashCode()
        result = 31 * result + (rewardsInProgress?.hashCode() ?: 0)
        result = 31 * result + (accountNumber?.hashCode() ?: 0)
        result = 31 * result + (pageNumber?.hashCode() ?: 0)
        result = 31 * result + (pageSize?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FuelRewardsGetOffersAtLocationWebServiceParams(accessToken=$accessToken, siteId=$siteId, rewardsInProgress=$rewardsInProgress, accountNumber=$accountNumber, pageNumber=$pageNumber, pageSize=$pageSize)"
    }
}
