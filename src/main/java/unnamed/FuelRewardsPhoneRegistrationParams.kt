/*
 * Holds the body of a phone number registration request. Gson serializes only the phone number
 * list, while the member access token travels with the object but is left out of the JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName

internal class FuelRewardsPhoneRegistrationParams(
    @Transient
    val memberAccessToken: String,
    @SerializedName("phoneNumber")
    private val phoneNumbers: List<FuelRewardsPhoneNumberParams>,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FuelRewardsPhoneRegistrationParams) return false
        if (memberAccessToken != other.memberAccessToken) return false
        if (phoneNumbers != other.phoneNumbers) return false
        return true
    }

    /**
     * Combines both fields, token first, so instances that are equal by equals share a hash.
     */
    override fun hashCode(): Int {
        var result = memberAccessToken.hashCode()
        result = 31 * result + phoneNumbers.hashCode()
        return result
    }

    override fun toString(): String {
        return "FuelRewardsPhoneRegistrationWebServiceParams(memberAccessToken=$memberAccessToken, phoneNumber=$phoneNumbers)"
    }
}
