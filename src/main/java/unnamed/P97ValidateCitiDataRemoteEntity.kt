/*
 * Gson model holding a value string and its type string.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class P97ValidateCitiDataRemoteEntity(
    @SerializedName("value")
    val value: String,
    @SerializedName("type")
    val type: String
)
