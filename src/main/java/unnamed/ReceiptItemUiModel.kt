package unnamed

/**
 * One purchased item of the receipt detail (written from ReceiptDetailsViewModel, which builds it
 * from a ReceiptItem, and the detail screen, which reads it): its description, saving, amount, the
 * price per litre row of a fuel item and the saving row.
 */
class ReceiptItemUiModel(
    @JvmField val title: String?,
    @JvmField val caption: String?,
    @JvmField val metaBody: String?,
    @JvmField val valueLabel: String?,
    @JvmField val valueAmount: String?,
    @JvmField val subtitle: String?,
    @JvmField val hasCaption: Boolean
)
