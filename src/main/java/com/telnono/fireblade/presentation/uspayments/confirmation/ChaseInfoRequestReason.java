/*
 * Enumerates three states: loading payment methods, requesting the wallet to complete a
 * transaction, and info loaded.
 */
package com.telnono.fireblade.presentation.uspayments.confirmation;

public enum ChaseInfoRequestReason {
    LOADING_PAYMENT_METHODS,
    REQUEST_WALLET_FOR_COMPLETE_TRANSACTION,
    INFO_LOADED
}
