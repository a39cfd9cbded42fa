/*
 * Enumerates four wallet outcomes: success, a generic error, an error for no cards, and an error
 * for an expired CCMAC.
 */
package com.telnono.fireblade.presentation.uspayments.chase;

public enum ChaseWalletStatus {
    WALLET_ERROR_CCMAC_EXPIRED,
    WALLET_SUCCESS,
    WALLET_ERROR,
    WALLET_ERROR_NO_CARDS
}
