package unnamed

/**
 * The car wash product choice as its presenter (SelectProductViewModel) sees it, written from the
 * screen (BeaconCarWashSelectProductFragment): the products and the type chips to show, the error
 * dialog hidden (onConfirm) or shown (onSkip), the screen view tracked (onCancel), the buy error
 * snackbar (onRetry), its tile trackers and the card mask.
 */
interface CarWashProductListView {
    fun onItemsLoaded(productsViewModel: List<CarWashProductViewModel>)

    fun onItemSelected(productItem: ChipsGroupData)

    fun onConfirm()

    fun onCancel()

    fun onSkip()

    fun onRetry()

    fun onTextChanged(newName: String)

    fun onLinkClicked(productName: String)

    fun getLabel(): String
}
