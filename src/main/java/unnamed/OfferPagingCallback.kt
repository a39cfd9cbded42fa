package unnamed

/**
 * The offer list's next pages: their offers (OfferMapperKt's rich models, in the list's offer type) are added after
 * the ones shown and the list is shown
 * again; a failed load shows the offers error (an empty result just keeps the list).
 */
class OfferPagingCallback(
    private val presenter: LoyaltyOfferPresenter,
    /** The page the presenter asked for first. */
    val page: Int
) : (UseCaseResult<*>) -> Unit {

    override fun invoke(result: UseCaseResult<*>) {
        if (result is Success<*>) {
            (result.data as ReceiptsPage<*>).items.forEach { presenter.items.add((it as Offer).toRichModel(presenter.params.offerType)) }
        } else if (result !is EmptyResult) {
            presenter.view.hideOffers()
        }
        @Suppress("UNCHECKED_CAST")
        presenter.view.showOffers(presenter.items as ArrayList<OfferDetailModel>)
    }
}
