/*
 * Enumerates five outcome kinds: success, pending status, and three failure cases.
 */
package com.telnono.fireblade.presentation.uspayments.payment.bim

enum class USPaymentsAttachBimPaymentViewModelType {
    SUCCESS,
    PENDING_STATUS,
    ENROLLMENT_FAILED,
    ERROR_GENERIC,
    ERROR_RETRIEVE_ENROLLMENT_URL
}
