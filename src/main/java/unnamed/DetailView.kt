package unnamed

/**
 * The EV station detail screen as its presenter (EvStationDetailScreenPresenter) sees it.
 */
interface DetailView {
    fun getCardMaskText(): String

    fun showCrossBorderDialog(paramsViewModel: CrossborderDialogViewModel)

    fun dismissCrossBorderDialog()

    fun updateItems(itemList: ArrayList<EvStationDetailViewModel>)

    fun showPaymentFailure()
}
