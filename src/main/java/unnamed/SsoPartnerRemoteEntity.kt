/*
 * Maps one partner entry read by Gson: partnerId and the two Booleans are non-null types, while
 * the activation date, offer, customer id and status may be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SsoPartnerRemoteEntity(
    @field:SerializedName("partnerId") val partner: String,
    @field:SerializedName("activated") val activated: Boolean,
    @field:SerializedName("activatedAt") val activatedAt: String?,
    @field:SerializedName("introductoryOfferId") val introductoryOfferId: String?,
    @field:SerializedName("partnerCustomerId") val partnerCustomerId: String?,
    @field:SerializedName("rewardsOptIn") val rewardsOptIn: Boolean,
    @field:SerializedName("status") val status: String?
)
