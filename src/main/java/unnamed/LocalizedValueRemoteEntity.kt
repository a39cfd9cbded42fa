package unnamed

import com.google.gson.annotations.SerializedName

/** A text in one language. */
data class LocalizedValueRemoteEntity(
    @SerializedName("text") val text: String?,
    @SerializedName("language") val language: String?
)
