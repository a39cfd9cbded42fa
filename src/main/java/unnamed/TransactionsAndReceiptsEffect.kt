package unnamed

/**
 * The one-off effects of the transactions and receipts overview (written from the screen's
 * collectEffect): close the screen, show a message, show a message and end the pull to refresh,
 * or only end the pull to refresh.
 */
sealed class TransactionsAndReceiptsEffect {
    object Finish : TransactionsAndReceiptsEffect()

    data class ShowMessage(val message: String) : TransactionsAndReceiptsEffect()

    data class ShowMessageAndStopRefresh(val message: String) : TransactionsAndReceiptsEffect()

    object Stop : TransactionsAndReceiptsEffect()
}
