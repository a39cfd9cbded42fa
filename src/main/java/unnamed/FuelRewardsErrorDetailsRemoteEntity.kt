/*
 * Gson-deserialized error payload that pairs a numeric code with an optional message. equals,
 * hashCode and toString are written by hand over both fields, so adding a field means updating all
 * three.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class FuelRewardsErrorDetailsRemoteEntity {

    @SerializedName("errorCode")
    var errorCode: Int = 0

    @SerializedName("errorMessage")
    var errorMessage: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FuelRewardsErrorDetailsRemoteEntity) return false

        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false

        return true
    }

    override fun hashCode(): Int {
        // The fields are combined with a multiplier of 31. For example, errorCode 5 with a null
        // message gives 31*5+0 = 155.
        var result = errorCode.hashCode()
        // A null errorMessage hashes as 0; equals treats two null messages as equal.
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FuelRewardsErrorDetailsRemoteEntity(errorCode=$errorCode, errorMessage=$errorMessage)"
    }


}
