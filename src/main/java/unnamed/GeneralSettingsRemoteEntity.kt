/*
 * Holds general app settings that Gson reads from remote JSON, with each property bound to its key
 * by @SerializedName. Every field is nullable, so a key missing from the JSON is left as null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class GeneralSettingsRemoteEntity(
    @SerializedName("version")
    val version: String?,
    @SerializedName("ETag")
    val eTag: String?,
    @SerializedName("application_feedback_email")
    val applicationFeedbackEmail: String?,
    @SerializedName("phone_number")
    val phoneNumber: String?,
    @SerializedName("help_center_url")
    val helpCenterUrl: String?,
    @SerializedName("soft_update")
    val softUpdate: Boolean?
)
