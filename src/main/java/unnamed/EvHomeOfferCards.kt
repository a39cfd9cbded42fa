package unnamed

import com.telnono.b2c.designsystem.card.ModularCardViewModel
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.Language

/**
 * The EV home tab's offer cards and offer details: the image and texts that OfferMapperKt's
 * mappers copy (as OfferPagingCallback does for the offer list). OfferMapperKt, which also builds
 * their labels and date texts, stays listed: its formatters (DateFormatUtils, DateProvider) and
 * offer types (AIS, LoyaltyOffer) are declared nowhere.
 */
object EvHomeOfferCards {
    @JvmStatic
    fun toCard(offer: Offer): ModularCardViewModel =
        ModularCardViewModel(offer.img, null, null, offer.title, offer.summary, null, null, null, null, null, false, false, false, null, 0)

    @JvmStatic
    fun toCard(offer: AisOffer, language: String): ModularCardViewModel =
        ModularCardViewModel(offer.imageUrl, null, null, message(offer, language)?.title, message(offer, language)?.subtitle,
            null, null, null, null, null, false, false, false, null, 0)

    @JvmStatic
    fun toDetail(offer: Offer): OfferDetailModel = OfferDetailModel(
        campaignId = offer.offerId,
        imageUrl = offer.img,
        title = offer.title,
        subtitle = offer.summary,
        details = offer.description,
        longDescription = offer.terms,
        showValidUntil = offer.showValidUntil,
        videoId = offer.videoId,
        videoThumbnail = offer.videoThumbnail,
        requiresRegistry = offer.redemptionCodeReqInPurchase,
        activated = offer.isActivated,
    )

    @JvmStatic
    fun toDetails(offers: List<Offer>): ArrayList<OfferDetailModel> = offers.mapTo(ArrayList(offers.size)) { toDetail(it) }

    /** A campaign without an id is shown with the placeholder id "loading". */
    @JvmStatic
    fun toDetail(offer: AisOffer, language: String): OfferDetailModel = OfferDetailModel(
        campaignId = offer.campaignId ?: "loading",
        imageUrl = offer.imageUrl,
        title = message(offer, language)?.title,
        subtitle = message(offer, language)?.subtitle,
        details = message(offer, language)?.description,
        longDescription = message(offer, language)?.termsAndConditions,
        showValidUntil = offer.showCampaignExpiry ?: true,
        activated = offer.isActivated,
        achieved = offer.campaignProgressCurrent,
        total = offer.campaignProgressTotal,
        offerStatus = offer.origin,
        gameUrl = if (language == Language.FRENCH.language) offer.gameUrlFr ?: offer.gameUrl else offer.gameUrl,
    )

    /** The offer's texts in French when asked and present, else in English. */
    private fun message(offer: AisOffer, language: String): LocalizedText? =
        if (language == Language.FRENCH.language) offer.frenchMessage ?: offer.englishMessage else offer.englishMessage
}
