package unnamed

/**
 * The receipt detail screen as its parts see it (written from TransactionsAndReceiptsDetailActivity):
 * the view model it shows and the transaction it was opened with.
 */
interface ReceiptDetailHost {
    fun provideViewModel(): BaseRouterFragment<*>

    fun provideArgs(): TransactionsAndReceiptsDetailParam?
}
