/*
 * Gson maps the JSON keys message and path onto this error's text and its list of path strings.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RemoteErrorEntity(
    @SerializedName("message") val message: String,
    @SerializedName("path") val path: List<String>
) {
    override fun toString(): String = "EvChargeWorksExceptionRemoteEntity(message=$message, path=$path)"
}
