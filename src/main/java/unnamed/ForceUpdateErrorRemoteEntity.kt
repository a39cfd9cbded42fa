package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Force update JSON error remote entity
 */
internal data class ForceUpdateErrorRemoteEntity(
    /**
     * The minimal OS version supported by the app
     */
    @SerializedName("minOsSupportedVersion")
    val minOsSupportedVersion: String? = null
)
