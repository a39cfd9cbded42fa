package unnamed

/**
 * The transactions and receipts overview's state (written from the screen's reads and the view
 * model's publish): the previous receipts button, and the list's content with its rows, its error
 * or empty dialog, whether a fetch starts again from the first page and whether every page is in.
 */
data class TransactionsAndReceiptsUiState(
    @JvmField val previousButton: PreviousButton? = null,
    @JvmField val content: Content? = null
) {
    data class PreviousButton(@JvmField val text: String, @JvmField val isVisible: Boolean)

    data class Content(
        @JvmField val fetchNextPageFromStart: Boolean,
        @JvmField val error: StateViewModel?,
        @JvmField val emptyState: StateViewModel?,
        @JvmField val items: List<TransactionListItem>?,
        @JvmField val isAllFetched: Boolean?
    )
}
