/*
 * Gson model holding the list of sign-in form field names.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SsoFieldsRemoteEntity(
    @SerializedName("signInForm") private val signInForm: List<String>
)
