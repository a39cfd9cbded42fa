/*
 * Gson model of a rewards balance response: result code and message, identifying ids, balances and
 * offer details. Balances and offer limits arrive as strings, while availableDollarAmount and the
 * two unit values are numbers.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class RewardsBalanceResponse {
    @SerializedName("responseCode")
    val responseCode: String? = null

    @SerializedName("message")
    val message: String? = null

    @SerializedName("traceId")
    val traceId: String? = null

    @SerializedName("dateTime")
    val dateTime: String? = null

    @SerializedName("sponsorCode")
    val sponsorCode: String? = null

    @SerializedName("vendorId")
    val vendorId: String? = null

    @SerializedName("storeId")
    val storeId: String? = null

    @SerializedName("deviceId")
    val deviceId: String? = null

    @SerializedName("collectorNumber")
    val collectorNumber: String? = null

    /**
     * Cash and dream balances are strings; callers must parse them before doing arithmetic.
     */
    @SerializedName("cashBalance")
    val cashBalance: String? = null

    @SerializedName("dreamBalance")
    val dreamBalance: String? = null

    @SerializedName("transDateTime")
    val transDateTime: String? = null

    @SerializedName("availableCashBalance")
    val availableCashBalance: String? = null

    /**
     * Not nullable: a missing key leaves 0.0, so an absent amount reads the same as zero.
     */
    @SerializedName("availableDollarAmount")
    val availableDollarAmount = 0.0

    @SerializedName("acquirerId")
    val acquirerId: String? = null

    /**
     * Both unit values stay null when their key is missing, unlike availableDollarAmount.
     */
    @SerializedName("unitValueAMCash")
    val unitValueAMCash: Double? = null

    @SerializedName("unitValueDollars")
    val unitValueDollars: Double? = null

    @SerializedName("availableOfferUnits")
    val availableOfferUnits: String? = null

    @SerializedName("dailyOfferLimit")
    val dailyOfferLimit: String? = null

    @SerializedName("offerType")
    val offerType: String? = null

    @SerializedName("offerId")
    val offerId: String? = null

    @SerializedName("offerDescEn")
    val offerDescEn: String? = null

    @SerializedName("offerDescFr")
    val offerDescFr: String? = null
}
