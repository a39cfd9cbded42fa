package com.telnono.fireblade.domain.model.uspayments

/**
 * Enum class for handling transaction status
 */
enum class USPaymentsTransactionStatusEnum {
    /**
     * Declaration order sets ordinal values, so reordering changes ordinal() and compareTo
     * results.
     */
    BEGIN_FUELING,
    PROCESSING,
    FINISHED,
    CANCELLED,
    TIMEOUT,
    CONNECTIVITY_ISSUE,
    FAILED,
    UNKNOWN
}
