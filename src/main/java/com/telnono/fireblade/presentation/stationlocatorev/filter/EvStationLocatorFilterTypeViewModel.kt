/*
 * Kinds of rows on the EV station filter screen; each type is handled differently when changed.
 */
package com.telnono.fireblade.presentation.stationlocatorev.filter

/**
 * The filter type.
 */
enum class EvStationLocatorFilterTypeViewModel {
    /**
     * A change to this type alters no filter value.
     */
    DIVIDER,
    ONLY_AVAILABLE_CHARGER_POSTS,
    ONLY_SHELL_STATIONS,
    CONNECTORS,
    SPEEDS
}
