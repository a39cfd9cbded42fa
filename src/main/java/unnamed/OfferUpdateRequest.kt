package unnamed

/**
 * The body of an offer's activation (LoyaltyRemoteDataSource.setPushEnabled): the offer and
 * whether it is activated.
 */
open class OfferUpdateRequest(
    ssoAccessToken: String,
    @JvmField val offerId: String,
    @JvmField val activate: Boolean,
) : BaseSsoParams(ssoAccessToken)
