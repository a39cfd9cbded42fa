package unnamed

/**
 * One purchased item of the receipt detail, an element of TransactionDetailViewModel's
 * itemsInTransactions (declared nowhere; written from ReceiptDetailsViewModel, which builds it from
 * a ReceiptItem under the name ReceiptItemUiModel, and the detail screen, which reads it): its
 * description, saving, amount, the price per litre row of a fuel item and the saving row.
 */
class TransactionItemViewModel(
    @JvmField val title: String?,
    @JvmField val caption: String?,
    @JvmField val metaBody: String?,
    @JvmField val valueLabel: String?,
    @JvmField val valueAmount: String?,
    @JvmField val subtitle: String?,
    @JvmField val hasCaption: Boolean
)
