/*
 * Enum of the two payment methods a receipt detail can show.
 */
package com.telnono.fireblade.presentation.receipts.detail.model

import java.io.Serializable

enum class TransactionsAndReceiptsDetailPaymentMethodEnum : Serializable { CASH, CREDIT_CARD }
