package unnamed

/**
 * Latitude and longitude are plain doubles with no range check, read from the "latitude" and
 * "longitude" keys.
 */
data class P97GeoLocationRemoteEntity(
    @JsonName("latitude") val latitude: Double,
    @JsonName("longitude") val longitude: Double,
)
