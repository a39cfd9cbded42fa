/*
 * Holds car wash code details decoded from JSON through Gson, with each property bound to its
 * same-named key and declared non-null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class CarWashDetail(

    @SerializedName("carWashCode")
    val carWashCode: String,

    @SerializedName("carWashCodeExpiration")
    val carWashCodeExpiration: String,

    @SerializedName("carWashExpires")
    val carWashExpires: Boolean,

    @SerializedName("carWashText")
    val carWashText: String,

    @SerializedName("carWashCodeExpirationDate")
    val carWashCodeExpirationDate: String
)
