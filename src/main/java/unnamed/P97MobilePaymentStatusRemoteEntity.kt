/*
 * Gson model of a payment status with three flags: inside payment allowed, outside payment allowed
 * and payments offline.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class P97MobilePaymentStatusRemoteEntity(
    @SerializedName("allowInsidePayment")
    val allowInsidePayment: Boolean,
    @SerializedName("allowOutsidePayment")
    val allowOutsidePayment: Boolean,
    @SerializedName("paymentsOffline")
    val paymentsOffline: Boolean
)
