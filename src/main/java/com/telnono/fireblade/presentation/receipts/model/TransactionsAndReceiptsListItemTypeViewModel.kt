/*
 * Declares the two kinds of transactions-and-receipts list entry: DIVIDER and ITEM.
 */
package com.telnono.fireblade.presentation.receipts.model

enum class TransactionsAndReceiptsListItemTypeViewModel {
    DIVIDER, ITEM
}
