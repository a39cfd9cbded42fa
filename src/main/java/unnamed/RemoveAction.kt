package unnamed

/**
 * The balance overview's "don't remove": the swiped row comes back, with the rows as they were
 * before the prompt (the presenter's lastItems).
 */
class RemoveAction(private val presenter: BeaconCarWashViewModel) : (BeaconCarWashPurchasedProductViewModel, Int) -> Unit {
    override fun invoke(product: BeaconCarWashPurchasedProductViewModel, position: Int) {
        @Suppress("UNCHECKED_CAST")
        presenter.viewTranslator.showProducts(presenter.lastItems as List<BeaconCarWashPurchasedProductViewModel>)
    }
}
