/*
 * Carries the user id that Gson maps to the JSON key user_id.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class AisUserExclusiveProgramRemoteEntity(
    @SerializedName("user_id") val userId: String
)
