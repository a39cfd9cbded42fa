/*
 * Gson-mapped wrapper holding an optional user profile read from the JSON key user_profile.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class AisBenefitsUserRemoteEntity(
    @SerializedName("user_profile")
    val userProfile: AisBenefitsUserProfileRemoteEntity?
)
