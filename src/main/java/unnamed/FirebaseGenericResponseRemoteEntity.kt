/*
 * Wraps the response payload that Gson reads from the JSON "data" key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class FirebaseGenericResponseRemoteEntity(
    @SerializedName("data")
    val data: FirebaseGenericResponseRemoteDataEntity,
)
