package unnamed

/**
 * Every field defaults to null, so an element missing distance, duration or traffic duration still
 * parses.
 */
data class DistanceMatrixElementRemoteEntity(
    @ek1("distance")
    val distance : DistanceMatrixTextValue? = null,
    @ek1("duration")
    val duration : DistanceMatrixTextValue? = null,
    @ek1("duration_in_traffic")
    val durationInTraffic : DistanceMatrixTextValue? = null
)
