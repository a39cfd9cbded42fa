/*
 * Gson model that reads one JSON field, collector_id, as collectorId.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class AisUserProfileDetailsRemoteEntity(
    @SerializedName("collector_id") val collectorId: String
)
