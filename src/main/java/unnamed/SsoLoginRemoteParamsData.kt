/*
 * Gson-serialized login request body; recaptchaToken may be null, and platform is android unless a
 * caller passes another value.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SsoLoginRemoteParamsData(

    @SerializedName("udid")
    val udid : String,

    @SerializedName("email")
    val email : String,

    @SerializedName("password")
    val password : String,

    @SerializedName("recaptchaToken")
    val recaptchaToken : String?,

    @SerializedName("platform")
    val platform : String = "android"
)
