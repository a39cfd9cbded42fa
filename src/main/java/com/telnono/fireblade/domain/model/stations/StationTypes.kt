/*
 * Maps each station kind to an integer code; the codes run 0 to 3, then 5, and no entry has 4.
 */
package com.telnono.fireblade.domain.model.stations

/**
 * Station Types
 */
enum class StationTypes(
    val stationType: Int,
) {
    SHELL_STATIONS(0),
    PARTNER_STATIONS(1),
    SHELL_TRUCK_FRIENDLY_STATIONS(2),
    SHELL_TRUCKS_STATIONS(3),
    PARTNER_SITES(5);

    companion object {

    }
}
