package unnamed

/**
 * One savings row of the receipt detail, an element of TransactionDetailViewModel's savings
 * (declared nowhere; written from ReceiptDetailsHelper.savingsItem and the detail screen's reads):
 * its text, icon and amount, shown when visible.
 */
class TransactionSavingViewModel(
    @JvmField val title: String?,
    @JvmField val iconResId: Int,
    @JvmField val metaBody: String?,
    @JvmField val visible: Boolean
)
