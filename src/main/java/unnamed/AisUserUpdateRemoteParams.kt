/*
 * Request body for a user update, whose fields Gson writes under snake_case keys; the external ID
 * type defaults to "shell".
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class AisUserUpdateRemoteParams(
    @SerializedName("first_name")
    private val firstName: String,
    @SerializedName("external_id")
    val externalId: String,
    @SerializedName("external_id_type")
    private val externalIdType: String = "shell",
    @SerializedName("user_profile")
    private val userProfile: AisUserProfileRemoteParams
)
