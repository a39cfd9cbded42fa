/*
 * Gson-mapped response envelope with an optional payload, an optional error entity and a success
 * flag initialized to true.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ApiResponse<T> {
    @SerializedName("response")
    var response: T? = null
        private set

    @SerializedName("error")
    var error: P97ErrorRemoteEntity? = null
        private set

    @SerializedName("success")
    var isSuccess: Boolean = true
        private set
}
