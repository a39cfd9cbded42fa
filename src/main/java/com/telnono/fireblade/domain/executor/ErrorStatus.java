package com.telnono.fireblade.domain.executor;

/**
 * The kinds of failure a use case reports.
 */
public enum ErrorStatus {
    UNKNOWN,
    CONNECTIVITY_ERROR,
    TIMEOUT,
    NO_SSO_USER,
    NO_FR_DATA,
    AIRMILES_UNLINKED,
    PAYMENTS_COMMUNICATION
}
