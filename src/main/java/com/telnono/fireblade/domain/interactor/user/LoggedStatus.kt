/*
 * Three login states: logged in, or not logged in either on SSO or on payments.
 */
package com.telnono.fireblade.domain.interactor.user

/**
 * Logged status.
 */
enum class LoggedStatus {
    LOGGED,
    NOT_LOGGED_ON_SSO,
    NOT_LOGGED_ON_PAYMENTS
}
