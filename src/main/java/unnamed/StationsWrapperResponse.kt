package unnamed

data class StationsWrapperResponse(
    @SerializedName("data") val stations: List<StationEntity>
)
