package com.telnono.fireblade.domain.interactor.stations

/**
 * What a station search is for; it decides the radius and the station filter of the request.
 */
enum class StationsConfigurationTypes {
    STATION_LOCATOR,
    STATION_LOCATOR_50,
    STATION_LOCATOR_100,
    LOYALTY,
    PAYMENTS,
    NEAREST_CAR_WASH,
    START_BEACON_CAR_WASH,
    BUY_IN_APP_BEACON_CAR_WASH
}
