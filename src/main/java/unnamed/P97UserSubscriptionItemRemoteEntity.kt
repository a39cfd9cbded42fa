/*
 * Gson model of one user subscription entry: enrollment and next payment dates as strings,
 * subscriber id and status, tier id, name, description and price, and a payment source id. Every
 * field is nullable, so a key missing from the JSON reads as null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class P97UserSubscriptionItemRemoteEntity constructor(

    @SerializedName("enrollmentDate")
    val enrollmentDate: String?,

    @SerializedName("kesseltronicsProductId")
    val kesseltronicsProductId: String?,

    @SerializedName("nextPaymentDateFormatted")
    val nextPaymentDateFormatted: String?,

    @SerializedName("subscriberId")
    val subscriberId: Int?,

    @SerializedName("subscriberStatus")
    val subscriberStatus: String?,

    @SerializedName("subscriptionTierDescription")
    val subscriptionTierDescription: String?,

    @SerializedName("subscriptionTierId")
    val subscriptionTierId: Int?,

    @SerializedName("subscriptionTierName")
    val subscriptionTierName: String?,

    @SerializedName("subscriptionTierPrice")
    val subscriptionTierPrice: Double?,

    @SerializedName("userPaymentSourceId")
    val userPaymentSourceId: String?
)
