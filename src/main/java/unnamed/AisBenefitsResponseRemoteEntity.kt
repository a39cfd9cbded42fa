/*
 * Gson response wrapper holding an optional benefits user object.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class AisBenefitsResponseRemoteEntity(
    @SerializedName("user") val user: AisBenefitsUserRemoteEntity?
)
