/*
 * Declares the four kinds of EV station locator filter entry, including DIVIDER and CONNECTOR.
 */
package com.telnono.fireblade.presentation.stationlocatorev.model

enum class EvStationLocatorFilterTypeViewModel {
    DIVIDER,
    ONLY_AVAILABLE_CHARGER_POSTS,
    ONLY_SHELL_STATIONS,
    CONNECTOR
}
