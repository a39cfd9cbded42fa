/*
 * Gson-mapped email record for a profile; each field reads the JSON key in its SerializedName, and
 * all values, IsPreferred included, are strings.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class EpsilonProfileEmailRemoteEntity(

    @SerializedName("EmailId")
    val emailId: String,

    @SerializedName("EmailAddress")
    val emailAddress: String,

    @SerializedName("ChannelCode")
    val channelCode: String,

    @SerializedName("IsPreferred")
    val isPreferred: String,
)
