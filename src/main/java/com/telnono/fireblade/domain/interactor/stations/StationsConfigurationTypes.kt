package com.telnono.fireblade.domain.interactor.stations

/**
 * What a station search is for; it decides the radius and the station filter of the request.
 */
enum class StationsConfigurationTypes(val stationSearchAmountOfStations: Int?, val stationSearchRadius: Int) {
    // The radius (km) and the number of stations asked for: no source gives them; the values follow the
    // names (the 50 and 100 types), the EV neighbour (EvStationsConfigurationTypes: 100 stations, one for
    // the nearest) and the map presenter's comment (10 km gives its 5000 m threshold).
    STATION_LOCATOR(100, 10),
    STATION_LOCATOR_50(100, 50),
    STATION_LOCATOR_100(100, 100),
    LOYALTY(100, 10),
    PAYMENTS(100, 10),
    NEAREST_CAR_WASH(1, 10),
    START_BEACON_CAR_WASH(100, 10),
    BUY_IN_APP_BEACON_CAR_WASH(100, 10)
}
