package unnamed

/** The EV station use case's parameters: the station's location id and its party id. */
data class StationParams(@JvmField val primaryId: String, @JvmField val secondaryId: String)
