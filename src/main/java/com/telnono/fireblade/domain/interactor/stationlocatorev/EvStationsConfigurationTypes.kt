package com.telnono.fireblade.domain.interactor.stationlocatorev

/**
 * What an EV station search is for; it decides how many stations the request asks for and within
 * what radius.
 */
enum class EvStationsConfigurationTypes(val stationSearchAmountOfStations: Int, val radialDistanceKm: Int) {
    STATION_LOCATOR(100, 50),
    NEAREST_STATION(1, 1)
}
