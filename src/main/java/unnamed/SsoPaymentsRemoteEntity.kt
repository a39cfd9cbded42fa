package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Payments data returned by the SSO API.
 */
data class SsoPaymentsRemoteEntity(
    @SerializedName("eReceiptYn") val eReceipt: String
)
