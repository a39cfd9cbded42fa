/*
 * Enum of the two savings item types a receipt detail can show.
 */
package com.telnono.fireblade.presentation.receipts.detail.model

enum class TransactionsAndReceiptsDetailSavingsItemsTypes {
    CAA,
    ANOTHER
}
