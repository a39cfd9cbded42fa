/*
 * Holds a street address decoded from JSON by Gson; postal and state codes may be absent and are
 * nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class P97AddressRemoteEntity(

    @SerializedName("city")
    val city: String,

    @SerializedName("countryIsoCode")
    val countryIsoCode: String,

    @SerializedName("postalCode")
    val postalCode: String?,

    @SerializedName("stateCode")
    val stateCode: String?,

    @SerializedName("streetAddress")
    val streetAddress: String
)
