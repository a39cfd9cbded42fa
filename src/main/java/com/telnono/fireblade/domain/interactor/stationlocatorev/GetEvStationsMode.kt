package com.telnono.fireblade.domain.interactor.stationlocatorev

/**
 * How the EV stations are asked for: all stations for the locator, or only the nearest one.
 */
enum class GetEvStationsMode {
    STATION_LOCATOR,
    NEAREST_STATION
}
