/*
 * Holds station-locator settings read by Gson: amenity and fuel id lists that may be null, two
 * filter-visibility flags declared non-null, and an optional feedback email.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class StationLocatorRemoteEntity(
    @field:SerializedName("available_amenities") val availableAmenities: List<Long>?,
    @field:SerializedName("available_fuels") val availableFuels: List<Long>?,
    @field:SerializedName("show_available_vehicle_types_filter") val showAvailableVehicleTypesFilter: Boolean,
    @field:SerializedName("show_partners_stations_filter") val showPartnersStationFilter: Boolean,
    @field:SerializedName("station_feedback_email") val stationFeedbackEmail: String?
)
