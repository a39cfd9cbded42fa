package com.telnono.fireblade.domain.executor

/** Why linking a loyalty (Air Miles/CAA) account failed. */
enum class LoyaltyLinkError {
    DIFFERENT_ACCOUNTS,
    AFFILIATION_EXISTS,
    PROFILE_ERROR,
    PROFILE_ALREADY_LINKED,
    UNKNOWN_ERROR
}
