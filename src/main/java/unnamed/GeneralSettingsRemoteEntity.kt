package unnamed

/**
 * Every field is nullable, so a payload missing any key still maps to this entity.
 */
data class GeneralSettingsRemoteEntity(
    @SerializedKey("version")
    val version: String?,
    @SerializedKey("ETag")
    val eTag: String?,
    @SerializedKey("application_feedback_email")
    val applicationFeedbackEmail: String?,
    @SerializedKey("phone_number")
    val phoneNumber: String?,
    @SerializedKey("help_center_url")
    val helpCenterUrl: String?,
    @SerializedKey("soft_update")
    val softUpdate: Boolean?
)
