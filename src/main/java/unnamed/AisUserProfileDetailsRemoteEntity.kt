package unnamed

internal data class AisUserProfileDetailsRemoteEntity(
    @SerializedName("collector_id") val collectorId: String
)
