package unnamed

/**
 * The stations list is read from the getNearbyLocationsByDistance key.
 */
data class EvStationsDataRemoteEntity(
    @field:JsonKey("getNearbyLocationsByDistance") val stations: List<EvStationRemoteEntity>
)
