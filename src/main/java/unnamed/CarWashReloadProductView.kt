package unnamed

/**
 * The car wash balance flow's reload step as its presenter (ReloadViewModel) sees it, written from
 * the screen (CarWashReloadProductFragment): the passes to reload, its trackers, the card mask and
 * the buy error.
 */
interface CarWashReloadProductView {
    fun showProducts(products: List<BeaconCarWashPurchasedProductViewModel>)

    fun trackReloadTap(mainText: String)

    fun trackScreenView()

    fun getCardMask(): String

    fun showBuyError()
}
