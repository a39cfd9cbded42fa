/*
 * Three named origins, one of which is recorded by the US payments adapter.
 */
package com.telnono.fireblade.domain.model.uspayments

enum class USPaymentsAdapterFrom {
    OVERVIEW_E_GIFT,
    ADD_PAYMENT,
    SELECT_PAYMENT
}
