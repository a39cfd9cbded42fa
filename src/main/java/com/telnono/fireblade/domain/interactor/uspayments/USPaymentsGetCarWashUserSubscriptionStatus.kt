package com.telnono.fireblade.domain.interactor.uspayments

/**
 * Whether the user has a car wash subscription that is still running.
 */
enum class USPaymentsGetCarWashUserSubscriptionStatus {
    NO_ACTIVE_SUBSCRIPTION,
    WITH_SUBSCRIPTION
}
