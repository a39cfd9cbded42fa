/*
 * Holds the fields of an Airmiles inquire request body that Gson serializes under the
 * SerializedName keys, while the @Transient accessToken and pumpId stay out of the JSON but remain
 * available to the caller. Only the collector number and basket amount come from the caller; the
 * other serialized fields are fixed, set at construction, or derived from pumpId. The equals,
 * hashCode and toString methods cover the same fields in the same order, including the transient
 * ones.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Class that hold the necessary information for constructing the Airmiles inquire message
 */
class AirmilesInquireParams(
    @Transient
    val accessToken: String,
    @Transient
    val pumpId: String,
    @SerializedName("collectorNumber")
    private val collectorNumber: String,
    @SerializedName("postTaxBasketAmount")
    private val postTaxBasketAmount: String?,
) {
    @SerializedName("traceId")
    private val traceId: String = "123456789012"

    /**
     * Formatted once, when the object is built, in the device's default time zone; the Z pattern
     * adds a numeric offset with no colon. Two instances built in different milliseconds therefore
     * differ in this field.
     */
    @SerializedName("dateTime")
    private val dateTime: String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.CANADA).format(Calendar.getInstance().time)

    @SerializedName("cardEntryMode")
    private val cardEntryMode: String = "preregistered"

    @SerializedName("acquirerId")
    private val acquirerId: String = "100001"

    @SerializedName("vendorId")
    private val vendorId: String = "100461"

    @SerializedName("sponsorCode")
    private val sponsorCode: String = "SHEL"

    /**
     * Parses pumpId as an Int and zero-pads it to three digits, so "7" becomes "007" and "12"
     * becomes "012", while a value above 999 keeps all its digits. A non-numeric pumpId throws
     * NumberFormatException from the constructor.
     */
    @SerializedName("deviceId")
    private val deviceId: String = "%03d".format(pumpId.toInt())

    @SerializedName("storeId")
    private val storeId: String = "0000"

    @SerializedName("cardAcceptorId")
    private val cardAcceptorId: String = "100461"

    @SerializedName("timeZone")
    private val timeZone: String = "005-0700"

    /**
     * Compares every field, including the transient ones and dateTime, so two objects with the
     * same inputs are equal only if they were created in the same millisecond.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AirmilesInquireParams) return false
        return accessToken == other.accessToken &&
            pumpId == other.pumpId &&
            collectorNumber == other.collectorNumber &&
            postTaxBasketAmount == other.postTaxBasketAmount &&
            traceId == other.traceId &&
            dateTime == other.dateTime &&
            cardEntryMode == other.cardEntryMode &&
            acquirerId == other.acquirerId &&
            vendorId == other.vendorId &&
            sponsorCode == other.sponsorCode &&
            deviceId == other.deviceId &&
            storeId == other.storeId &&
            cardAcceptorId == other.cardAcceptorId &&
            timeZone == other.timeZone
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 at each step; a null basket
     * amount adds 0.
     */
    override fun hashCode(): Int {
        var result = accessToken.hashCode()
        result = 31 * result + pumpId.hashCode()
        result = 31 * result + collectorNumber.hashCode()
        result = 31 * result + (postTaxBasketAmount?.hashCode() ?: 0)
        result = 31 * result + traceId.hashCode()
        result = 31 * result + dateTime.hashCode()
        result = 31 * result + cardEntryMode.hashCode()
        result = 31 * result + acquirerId.hashCode()
        result = 31 * result + vendorId.hashCode()
        result = 31 * result + sponsorCode.hashCode()
        result = 31 * result + deviceId.hashCode()
        result = 31 * result + storeId.hashCode()
        result = 31 * result + cardAcceptorId.hashCode()
        result = 31 * result + timeZone.hashCode()
        return result
    }

    /**
     * Prints every field, including the transient access token and pump id.
     */
    override fun toString(): String =
        "AirmilesInquireParams(accessToken=$accessToken, pumpId=$pumpId, collectorNumber=$collectorNumber, " +
            "postTaxBasketAmount=$postTaxBasketAmount, traceId=$traceId, dateTime=$dateTime, " +
            "cardEntryMode=$cardEntryMode, acquirerId=$acquirerId, vendorId=$vendorId, " +
            "sponsorCode=$sponsorCode, deviceId=$deviceId, storeId=$storeId, " +
            "cardAcceptorId=$cardAcceptorId, timeZone=$timeZone)"
}
