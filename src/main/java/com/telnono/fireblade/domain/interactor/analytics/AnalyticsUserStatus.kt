package com.telnono.fireblade.domain.interactor.analytics

/** The user's sign-in status as the analytics user properties report it. */
enum class AnalyticsUserStatus(val status: String) {
    LOGGED_IN("logged_in"),
    PROSPECT("prospect")
}
