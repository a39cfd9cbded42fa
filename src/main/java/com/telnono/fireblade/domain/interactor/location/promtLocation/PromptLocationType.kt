package com.telnono.fireblade.domain.interactor.location.promtLocation

/**
 * What the location prompt asks the location for.
 */
enum class PromptLocationType {
    NEARBY_STATION_LOCATION
}
