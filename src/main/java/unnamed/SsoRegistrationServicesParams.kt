/*
 * Wraps one loyalty parameter object under the JSON key loyalty for Gson. Equality and hashing
 * delegate to that object, so they are only as exact as its own equals and hashCode.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class SsoRegistrationServicesParams(

    @SerializedName("loyalty")
    private val loyalty: SsoRegistrationLoyaltyParams

) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SsoRegistrationServicesParams) return false
        if (loyalty != other.loyalty) return false
        return true
    }

    override fun hashCode(): Int {
        return loyalty.hashCode()
    }

    override fun toString(): String {
        return "SsoRegistrationServicesParams(loyalty=$loyalty)"
    }

}
