/*
 * Wraps one payment source id read by Gson; toString prints a fixed class label before the id.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class UserPaymentSourceRemoteEntity(
    @field:SerializedName("userPaymentSourceId") val userPaymentSourceId: String
) {
    override fun toString(): String = "P97BimEnrollRemoteEntity(userPaymentSourceId=$userPaymentSourceId)"
}
