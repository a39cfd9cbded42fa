package unnamed

/**
 * The balance overview's confirmed removal: the pass's code goes to the balance interactor; on
 * success the pass leaves the presenter's rows and the screen says so, otherwise the screen shows
 * the remove error and the rows as they were.
 */
class ConfirmRemoveAction(private val presenter: BeaconCarWashViewModel) : (BeaconCarWashPurchasedProductViewModel, Int) -> Unit {
    override fun invoke(product: BeaconCarWashPurchasedProductViewModel, position: Int) {
        val interactor = presenter.repository
        interactor.params = product.codeNumber
        presenter.invoker.invoke<String, Any>(interactor) { result ->
            if (result is Success<*>) {
                presenter.productItems.remove(product)
                presenter.viewTranslator.showMarkUsedSnackbar()
            } else {
                presenter.viewTranslator.showRemoveError()
                @Suppress("UNCHECKED_CAST")
                presenter.viewTranslator.showProducts(presenter.lastItems as List<BeaconCarWashPurchasedProductViewModel>)
            }
        }
    }
}
