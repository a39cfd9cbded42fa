package unnamed

/**
 * What the receipts list's view model calls on its screen (ReceiptsFragment): written from the
 * fragment's overrides, since the sources' ReceiptsView is another screen's contract.
 */
interface ReceiptsListView {
    fun showNoDataSnackbar()
    fun trackTransactionClick(transactionId: String)
    fun trackScreenView()
    fun hideLoading()
    fun showLoading()
    fun showInfoDialog(receiptListEmptyState: ReceiptListEmptyState)
    fun updateReceipts(receiptList: ArrayList<ReceiptListItem>)
    fun hideError()
    fun showError()
    fun updateHeader(receiptsHeader: ReceiptsHeader)
    /** Whether the screen shows (the fragment's own isVisible). */
    fun isVisible(): Boolean
}
