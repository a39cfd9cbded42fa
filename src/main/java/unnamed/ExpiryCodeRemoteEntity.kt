/*
 * Gson-filled holder for an expiry date and code, both nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ExpiryCodeRemoteEntity {
    @SerializedName("expiryDate")
    val expiryDate: String? = null

    @SerializedName("code")
    val code: String? = null
}
