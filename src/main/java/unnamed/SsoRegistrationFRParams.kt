/*
 * Holds registration data that Gson writes as five string fields, each under a JSON key equal to
 * its property name, including the access token.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SsoRegistrationFRParams(

        @SerializedName("accessToken")
        val accessToken: String,

        @SerializedName("refreshToken")
        val refreshToken: String,

        @SerializedName("accountNumber")
        val accountNumber: String,

        @SerializedName("memberId")
        val memberId: String,

        @SerializedName("tokenExpirationDate")
        val tokenExpirationDate: String,

    )
