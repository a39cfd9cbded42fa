/*
 * Offer redemption request body whose SSO access token is passed to AccessTokenHolder.
 */
package unnamed

import com.google.gson.annotations.SerializedName

open class OfferRedemptionRequest :
    AccessTokenHolder {

    @Transient
    val offerId: String

    /**
     * Serialized as "redemptionCodeReqInPurchase" and set from requiredRedemptionCode.
     */
    @SerializedName("redemptionCodeReqInPurchase")
    private val redemptionCodeRequired: Boolean

    constructor(
        ssoAccessToken: String,
        offerId: String,
        requiredRedemptionCode: Boolean
    ) : super(ssoAccessToken) {
        this.offerId = offerId
        redemptionCodeRequired = requiredRedemptionCode
    }

}
