package com.telnono.fireblade.domain.interactor.analytics

/** Whether the user reported to analytics is signed in, or a prospect; status is the value sent. */
enum class AnalyticsUserStatus(val status: String) {
    LOGGED_IN("logged_in"),
    PROSPECT("prospect")
}
