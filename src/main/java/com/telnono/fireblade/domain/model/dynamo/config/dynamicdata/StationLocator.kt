/*
 * Holds station-locator settings as a mutable data class.
 */
package com.telnono.fireblade.domain.model.dynamo.config.dynamicdata

/**
 * Every property has a default, so StationLocator() builds an instance with empty lists, both
 * filters off and no email.
 */
data class StationLocator(
    var availableAmenities: List<Long> = listOf(),
    var availableFuels: List<Long> = listOf(),
    var showAvailableVehicleTypesFilter: Boolean = false,
    var showPartnersStationsFilter: Boolean = false,
    var stationFeedbackEmail: String? = null
)
