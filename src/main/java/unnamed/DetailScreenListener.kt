package unnamed

/**
 * A tracker of a detail screen's showing (declared nowhere; written from TransactionsScreenTracker,
 * the transactions overview's tracker, which tracks the transaction detail's state with it).
 */
interface DetailScreenListener {
    fun trackDetailScreen()
}
