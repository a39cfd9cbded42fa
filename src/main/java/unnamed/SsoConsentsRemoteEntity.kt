/*
 * Gson-mapped set of SSO consent flags. Five are plain booleans and one is nullable, and equals
 * and hashCode cover all six.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class SsoConsentsRemoteEntity {
    /**
     * Kotlin gives the class a no-arg constructor, so Gson runs these initialisers. A flag missing
     * from the JSON therefore stays false.
     */
    @SerializedName("goPlusMarketingOptIn")
    var goPlusMarketingOptIn: Boolean = false
        private set

    @SerializedName("loyaltyOptIn")
    var loyaltyOptIn: Boolean = false
        private set

    @SerializedName("paymentsOptIn")
    var paymentsOptIn: Boolean = false
        private set

    @SerializedName("newsletters")
    var newsletters: Boolean = false
        private set

    /**
     * Nullable, unlike the other flags, so a missing "mobileNewsletters" stays null and differs
     * from an explicit false in equals and hashCode.
     */
    @SerializedName("mobileNewsletters")
    var mobileNewsletters: Boolean? = null
        private set

    @SerializedName("tos")
    var tos: Boolean = false
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SsoConsentsRemoteEntity) return false

        if (goPlusMarketingOptIn != other.goPlusMarketingOptIn) return false
        if (loyaltyOptIn != other.loyaltyOptIn) return false
        if (paymentsOptIn != other.paymentsOptIn) return false
        if (newsletters != other.newsletters) return false
        if (mobileNewsletters != other.mobileNewsletters) return false
        if (tos != other.tos) return false

        return true
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false. With the first two flags false:
     * 1237, then 31*1237 + 1237 = 39584. A null mobileNewsletters adds 0, and later steps may wrap
     * Int silently.
     */
    override fun hashCode(): Int {
        var result = goPlusMarketingOptIn.hashCode()
        result = 31 * result + loyaltyOptIn.hashCode()
        result = 31 * result + paymentsOptIn.hashCode()
        result = 31 * result + newsletters.hashCode()
        result = 31 * result + (mobileNewsletters?.hashCode() ?: 0)
        result = 31 * result + tos.hashCode()
        return result
    }

    override fun toString(): String {
        return "SsoConsentsRemoteEntity(goPlusMarketingOptIn=$goPlusMarketingOptIn, " +
                "loyaltyOptIn=$loyaltyOptIn, paymentsOptIn=$paymentsOptIn, newsletters=$newsletters, " +
                "mobileNewsletters=$mobileNewsletters, tos=$tos)"
    }
}
