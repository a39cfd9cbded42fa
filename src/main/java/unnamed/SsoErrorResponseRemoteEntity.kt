/*
 * Gson target for an SSO error body: a JSON:API object plus its error list.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SsoErrorResponseRemoteEntity(
    @SerializedName("jsonapi")
    val jsonApi: JsonApiObject,
    @SerializedName("errors")
    val errors: List<SsoErrorsRemoteEntity>
)
