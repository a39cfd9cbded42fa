/*
 * Gson request body holding a PayPal payment method nonce and an optional step.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PayPalRegisterParams(
    @SerializedName("step")
    private val step: String?,
    @SerializedName("paymentMethodNonce")
    private val paymentMethodNonce: String
)
