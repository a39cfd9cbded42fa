package unnamed

/**
 * The receipt detail screen's state (written from ReceiptDetailsViewModel and
 * TransactionsAndReceiptsDetailActivity): the content (TransactionDetailViewModel), null until the view model has built it.
 */
data class ReceiptDetailsViewState(val content: TransactionDetailViewModel?)
