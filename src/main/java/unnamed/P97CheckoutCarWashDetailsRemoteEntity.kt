/*
 * Car wash details mapped by Gson from JSON keys of the same names; carWashCode is declared
 * non-null while every other field may be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class P97CheckoutCarWashDetailsRemoteEntity(
    @SerializedName("carWashCode") var carWashCode: String,
    @SerializedName("carWashCodeExpiration") var carWashCodeExpiration: String?,
    @SerializedName("carWashExpires") var carWashExpires: Boolean?,
    @SerializedName("carWashText") var carWashText: String?,
    @SerializedName("carWashCodeExpirationDate") var carWashCodeExpirationDate: String?
)
