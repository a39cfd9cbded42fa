/*
 * Gson model for an error extension: a code and service name plus a nested remote error entity.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class EvChargeWorksErrorExtensionRemoteEntity(
    @SerializedName("code")
    val code: String,
    @SerializedName("serviceName")
    val serviceName: String,
    @SerializedName("exception")
    val exception: RemoteErrorEntity
)
