/*
 * Gson maps an enrollment check reply into a nullable step and nullable verification selections.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class P97ValidateCitiEnrollmentRemoteEntity(
    @SerializedName("step")
    val step: String?,
    @SerializedName("verificationSelection")
    val verificationSelection:List<VerificationSelection>?
)
