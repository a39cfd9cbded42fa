/*
 * Gson request body for a card validation step. The caller supplies appId, while step and
 * deviceType are fixed, so instances differ only by appId.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ValidateCardParams(@field:SerializedName("appId")
                         private val appId : String) {
    /**
     * Constant private fields are still serialized, because Gson reads fields by reflection.
     */
    @SerializedName("step")
    private val step = "ValidateCard"

    @SerializedName("deviceType")
    private val deviceType = "PHONE"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValidateCardParams) return false

        if (step != other.step) return false
        if (deviceType != other.deviceType) return false
        if (appId != other.appId) return false

        return true
    }

    /**
     * step and deviceType are constant, so the hash varies only with appId.
     */
    override fun hashCode(): Int {
        var result = step.hashCode()
        result = 31 * result + deviceType.hashCode()
        result = 31 * result + appId.hashCode()
        return result
    }

    override fun toString(): String {
        return "P97CitiParams(step=$step, deviceType=$deviceType, appId=$appId)"
    }
}
