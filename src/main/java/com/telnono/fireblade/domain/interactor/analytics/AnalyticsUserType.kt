package com.telnono.fireblade.domain.interactor.analytics

/** The kind of user as the analytics user properties report it. */
enum class AnalyticsUserType(val type: String) {
    NEW("new")
}
