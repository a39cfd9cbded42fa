package unnamed

/**
 * One savings row of the receipt detail (written from ReceiptDetailsHelper.savingsItem and the
 * detail screen's reads): its text, icon and amount, shown when visible.
 */
class SavingsItemUiModel(
    @JvmField val title: String?,
    @JvmField val iconResId: Int,
    @JvmField val metaBody: String?,
    @JvmField val visible: Boolean
)
