package unnamed

/**
 * The receipt detail screen's state (written from ReceiptDetailsViewModel and
 * TransactionsAndReceiptsDetailActivity): the content, null until the view model has built it.
 */
data class ReceiptDetailsViewState(val content: ReceiptDetailsContent?)
