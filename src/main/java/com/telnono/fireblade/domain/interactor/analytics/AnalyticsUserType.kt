package com.telnono.fireblade.domain.interactor.analytics

/** The kind of user reported to analytics; type is the value sent. */
enum class AnalyticsUserType(val type: String) {
    NEW("new")
}
