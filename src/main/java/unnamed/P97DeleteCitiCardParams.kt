package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Data class to provide payload for citi card deletion request.
 */
data class P97DeleteCitiCardParams(
    @SerializedName("params")
    private val params: P97DeleteCitiCardParamsIds
)
