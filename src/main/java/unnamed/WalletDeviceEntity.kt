/*
 * Gson model holding three string ids, each read from the JSON key of the same name.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Remote entity holding the correlation, wallet and device ids.
 */
data class WalletDeviceEntity(
    @SerializedName("correlationId") var correlationId: String,
    @SerializedName("walletId") var walletId: String,
    @SerializedName("deviceId") var deviceId: String
) {
    /**
     * Renders all three ids in full.
     */
    override fun toString(): String {
        return "P97CitiAUIDRemoteEntity(correlationId=$correlationId, walletId=$walletId, deviceId=$deviceId)"
    }
}
