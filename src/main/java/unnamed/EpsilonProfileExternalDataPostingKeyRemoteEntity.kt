/*
 * Gson model of two strings, each written under its uppercase JSON key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class EpsilonProfileExternalDataPostingKeyRemoteEntity(
    @SerializedName ( "SHELAPP_ID" ) val shelappId: String,
    @SerializedName ( "SHELAPP_PHONE" ) val shelappPhone: String
)
