package unnamed

import com.telnono.fireblade.domain.model.loyalty.OfferType
import java.util.Date

/**
 * What RemoteLoyaltyRepository answers from the stored loyalty profile and offers.
 */
object KotlinExtensions {
    /** The stored profile with the Fuel Rewards profile it is linked to. */
    @JvmStatic
    fun toProfile(entity: EpsilonProfileEntity): EpsilonProfile {
        val p = entity.profileData
        return EpsilonProfile(p.profileId, p.clientAccountId, p.firstName, ArrayList(p.emails.orEmpty()), ArrayList(p.phones.orEmpty()),
            p.status, p.externalData, entity.linkedProfile)
    }

    /**
     * A stored offer as the offers screens show it: valid from its start to its end date, of the kind (personal, national,
     * news) its custom data names, which the home's sections are filtered by.
     */
    @JvmStatic
    fun toOffer(offer: EpsilonOfferRemoteEntity): Offer {
        val progress = offer.progress?.firstOrNull()
        val type = offer.profileOfferCustomDataGroup?.customDataValue?.let { kind -> OfferType.values().firstOrNull { it.name == kind } }
        return Offer(offer.sysOfferId, offer.sysOfferName, offer.sysOfferShortDesc, offer.offerDescription1.orEmpty(),
            offer.offerTermsAndConditions1, offer.fullImageNameMedium.orEmpty(), true,
            Date(Timestamps.parseTimestamp(offer.startDate)), Date(Timestamps.parseTimestamp(offer.endDate)), 0, null, null, type,
            false, offer.sysOfferOptInRequired == true, offer.optInDate != null, offer.redemptionCodeReqInPurchase == true,
            progress?.visits, progress?.cyclicThreshold, offer.usageLimit, offer.usageCount)
    }
}
