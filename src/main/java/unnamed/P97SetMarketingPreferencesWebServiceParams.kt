package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Data class to provide payload to API.
 */
data class P97SetMarketingPreferencesWebServiceParams(
    @SerializedName("email")
    private val email: Boolean
)
