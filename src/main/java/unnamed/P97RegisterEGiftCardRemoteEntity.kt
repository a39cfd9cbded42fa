package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Remote entity that represents the response from enrolling for E-Gift Card.
 */
data class P97RegisterEGiftCardRemoteEntity(
        @SerializedName("enrollmentDataAction") val enrollmentDataAction: String? = null,
        @SerializedName("reasonCode") val reasonCode: String? = null,
        @SerializedName("result") val result: Boolean? = null,
        @SerializedName("userPaymentSourceId") val userPaymentSourceId: Int? = null
)
