package unnamed

/**
 * Only the two filter flags are required; missing amenity or fuel lists and a missing feedback
 * email arrive as null, not empty.
 */
data class StationLocatorRemoteEntity(
    @field:JsonName("available_amenities") val availableAmenities: List<Long>?,
    @field:JsonName("available_fuels") val availableFuels: List<Long>?,
    @field:JsonName("show_available_vehicle_types_filter") val showAvailableVehicleTypesFilter: Boolean,
    @field:JsonName("show_partners_stations_filter") val showPartnersStationFilter: Boolean,
    @field:JsonName("station_feedback_email") val stationFeedbackEmail: String?
)
