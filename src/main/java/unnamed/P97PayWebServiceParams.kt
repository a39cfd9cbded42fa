/*
 * Holds the parameters of a pay web service request, each written to JSON by Gson under its
 * SerializedName key rather than its Kotlin name. It is a plain class rather than a data class, so
 * it defines equals, hashCode and toString by hand. All three cover the same eighteen properties:
 * the seventeen constructor values plus inAuthPayload.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every constructor value is read-only and nullable; carWashPromoted goes into JSON under the key
 * carWashPromted, as the annotation spells it.
 */
class P97PayWebServiceParams(
    @SerializedName("appChannel") val appChannel: String?,
    @SerializedName("appDisplayName") val appDisplayName: String?,
    @SerializedName("carWashProductCode") val carWashProductCode: String?,
    @SerializedName("carWashPromted") val carWashPromoted: Boolean?,
    @SerializedName("currencyCode") val currencyCode: String?,
    @SerializedName("loyaltyPassthroughInformation") val loyaltyPassthroughInformation: LoyaltyPassthroughInformationWebServiceParams?,
    @SerializedName("partnerTransactionId") val partnerTransactionId: String?,
    @SerializedName("preAuthLimit") val preAuthLimit: Int?,
    @SerializedName("preferredCulture") val preferredCulture: String?,
    @SerializedName("pumpNumber") val pumpNumber: Int?,
    @SerializedName("sessionId") val sessionId: String?,
    @SerializedName("storeId") val storeId: String?,
    @SerializedName("userPreference") val userPreference: UserPreference?,
    @SerializedName("walletRequest") val walletRequest: WalletRequestWebServiceParams?,
    @SerializedName("products") val products: List<P97PayProduct>?,
    @SerializedName("taxes") val taxes: ArrayList<CarWashTaxes>?,
    @SerializedName("kountSessionId") val kountSessionId: String?
) {
    /**
     * Declared in the body rather than the constructor, so an instance built in Kotlin holds null
     * here, yet it still takes part in equals, hashCode and toString.
     */
    @SerializedName("inAuthPayload")
    val inAuthPayload: AuthPayload? = null
    /**
     * Checks the properties in a fixed order and returns false at the first mismatch; != is
     * null-safe, so two nulls count as equal, and products and taxes compare element by element
     * through List equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Also rejects null, which is not an instance of any type.
        if (other !is P97PayWebServiceParams) return false

        if (appChannel != other.appChannel) return false
        if (appDisplayName != other.appDisplayName) return false
        if (carWashProductCode != other.carWashProductCode) return false
        if (carWashPromoted != other.carWashPromoted) return false
        if (currencyCode != other.currencyCode) return false
        if (inAuthPayload != other.inAuthPayload) return false
        if (loyaltyPassthroughInformation != other.loyaltyPassthroughInformation) return false
        if (partnerTransactionId != other.partnerTransactionId) return false
        if (preAuthLimit != other.preAuthLimit) return false
        if (preferredCulture != other.preferredCulture) return false
        if (pumpNumber != other.pumpNumber) return false
        if (sessionId != other.sessionId) return false
        if (storeId != other.storeId) return false
        if (userPreference != other.userPreference) return false
        if (walletRequest != other.walletRequest) return false
        if (products != other.products) return false
        if (taxes != other.taxes) return false
        if (kountSessionId != other.kountSessionId) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value gives 0 for null, so with every property null each
        // step is 31 * 0 + 0 and the result is 0.
        var result = appChannel.hashCode()
        // The running value is multiplied by 31 before each hash is added: with hashes 2 and 3,
        // two steps give 31 * 2 + 3 = 65; Int overflow wraps around silently.
        result = 31 * result + appDisplayName.hashCode()
        result = 31 * result + carWashProductCode.hashCode()
        result = 31 * result + carWashPromoted.hashCode()
        result = 31 * result + currencyCode.hashCode()
        result = 31 * result + inAuthPayload.hashCode()
        result = 31 * result + loyaltyPassthroughInformation.hashCode()
        result = 31 * result + partnerTransactionId.hashCode()
        result = 31 * result + preAuthLimit.hashCode()
        result = 31 * result + preferredCulture.hashCode()
        result = 31 * result + pumpNumber.hashCode()
        result = 31 * result + sessionId.hashCode()
        result = 31 * result + storeId.hashCode()
        result = 31 * result + userPreference.hashCode()
        result = 31 * result + walletRequest.hashCode()
        result = 31 * result + products.hashCode()
        result = 31 * result + taxes.hashCode()
        // Every property hashed here must also be compared in equals, or equal instances could get
        // different hashes.
        result = 31 * result + kountSessionId.hashCode()
        return result
    }

    /**
     * Labels follow the SerializedName keys rather than the property names in two places: carWashPromted for
     * carWashPromoted and carWashProducts for products.
     */
    override fun toString(): String {
        // A null property is printed as the text null, and nested objects and lists print through
        // their own toString.
        return "P97PayWebServiceParams(" +
                "appChannel=$appChannel, " +
                "appDisplayName=$appDisplayName, " +
                "carWashProductCode=$carWashProductCode, " +
                "carWashPromted=$carWashPromoted, " +
                "currencyCode=$currencyCode, " +
                "inAuthPayload=$inAuthPayload, " +
                "loyaltyPassthroughInformation=$loyaltyPassthroughInformation, " +
                "partnerTransactionId=$partnerTransactionId, " +
                "preAuthLimit=$preAuthLimit, " +
                "preferredCulture=$preferredCulture, " +
                "pumpNumber=$pumpNumber, " +
                "sessionId=$sessionId, " +
                "storeId=$storeId, " +
                "userPreference=$userPreference, " +
                "walletRequest=$walletRequest, " +
                "carWashProducts=$products, " +
                "taxes=$taxes, " +
                "kountSessionId=$kountSessionId" +
                ")"
    }
}
