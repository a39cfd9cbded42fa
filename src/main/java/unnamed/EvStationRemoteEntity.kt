/*
 * Holds one station record that Gson maps from JSON, with each property tied to its snake_case key
 * by @SerializedName.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Only id and address are declared non-null, but Gson fills fields by reflection and still leaves
 * them null when those keys are missing. The JSON key "operator" lands in providerDTO.
 */
data class EvStationRemoteEntity(
    @SerializedName("id") var id: String,
    @SerializedName("name") var name: String?,
    @SerializedName("address") var address: String,
    @SerializedName("time_zone") var timezone: String?,

    @SerializedName("province") var province: String?,
    @SerializedName("country") var country: String?,

    @SerializedName("coordinates") var coordinates: EvStationCoordinatesRemoteEntity?,
    @SerializedName("opening_times") var openingTimes: OpeningTimesRemoteEntity?,
    @SerializedName("evses") var evses: List<EvseRemoteEntity>?,
    @SerializedName("operator") var providerDTO: OperatorRemoteEntity?,
    @SerializedName("cpo_id") var cpoId: String?,
    @SerializedName("facilities") var facilities: List<String>?
)
