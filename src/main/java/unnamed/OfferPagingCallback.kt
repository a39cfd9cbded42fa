package unnamed

/**
 * The offer list's next pages: their offers are added after the ones shown and the list is shown
 * again; a failed load shows the offers error (an empty result just keeps the list).
 */
class OfferPagingCallback(
    private val presenter: LoyaltyOfferPresenter,
    /** The page the presenter asked for first. */
    val page: Int
) : (UseCaseResult<*>) -> Unit {

    override fun invoke(result: UseCaseResult<*>) {
        if (result is Success<*>) {
            (result.data as ReceiptsPage<*>).items.forEach { presenter.items.add((it as Offer).toListModel()) }
        } else if (result !is EmptyResult) {
            presenter.view.hideOffers()
        }
        @Suppress("UNCHECKED_CAST")
        presenter.view.showOffers(presenter.items as ArrayList<OfferDetailModel>)
    }

    /** The offer's texts and media as the list shows them (the fields OfferMapperKt's toRichModel copies). */
    private fun Offer.toListModel() = OfferDetailModel(
        campaignId = offerId,
        imageUrl = img,
        title = title,
        subtitle = summary,
        details = description,
        longDescription = terms,
        showValidUntil = showValidUntil,
        videoId = videoId,
        videoThumbnail = videoThumbnail,
        requiresRegistry = redemptionCodeReqInPurchase,
        activated = isActivated,
    )
}
