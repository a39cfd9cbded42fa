/*
 * Gson-mapped reply holding the PayPal client token from the JSON key clientToken.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class P97GetPayPalClientTokenRemoteEntity(
    @SerializedName("clientToken")
    val clientToken: String,
)
