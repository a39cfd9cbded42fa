/*
 * Wraps the registration payload that Gson reads from the JSON "data" key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SsoKrakenRegistrationRemoteEntity(
    @SerializedName("data")
    var data: SsoRegistrationRemoteEntity
)
