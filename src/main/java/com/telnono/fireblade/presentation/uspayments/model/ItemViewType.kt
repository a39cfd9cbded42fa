/*
 * Enumerates three item view types: payment selection, adding a payment and e-gift.
 */
package com.telnono.fireblade.presentation.uspayments.model

enum class ItemViewType { SELECT_PAYMENTS, ADD_PAYMENT, E_GIFT }
