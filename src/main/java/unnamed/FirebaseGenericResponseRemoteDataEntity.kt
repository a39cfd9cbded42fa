/*
 * Gson-mapped reply body with three nullable fields; each one is null when absent from the JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class FirebaseGenericResponseRemoteDataEntity(
    @field:SerializedName("message") val message: String? = null,
    @field:SerializedName("errorMessage") val errorMessage: String? = null,
    @field:SerializedName("errorCode") val errorCode: String? = null
)
