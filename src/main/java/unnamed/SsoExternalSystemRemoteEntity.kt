/*
 * Gson target for an external system entry; identifier may be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SsoExternalSystemRemoteEntity(
    @SerializedName("identifier") val identifier: String?,
    @SerializedName("name") val name: String
)
