/*
 * Two row kinds for a list: a divider row or an item row.
 */
package com.telnono.fireblade.presentation.receipts.overviewList.model

enum class TransactionsAndReceiptsListItemTypeViewModel {
    DIVIDER,
    ITEM,
}
