/*
 * Gson model of a card validation response, where sessionId and result are non-null and the other
 * three fields are nullable with null defaults.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class P97ValidateCitiCardRemoteEntity(
    @SerializedName("sessionId") val sessionId: String,
    @SerializedName("productId") val productId: String? = null,
    @SerializedName("userPaymentSourceId") val userPaymentSourceId: String? = null,
    @SerializedName("enrollment") val enrollment: P97ValidateCitiEnrollmentRemoteEntity? = null,
    @SerializedName("result") val result: Boolean,
)
