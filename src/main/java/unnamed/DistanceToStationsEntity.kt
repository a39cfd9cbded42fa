/*
 * Maps a JSON response through Gson serialized names into origin addresses, destination addresses
 * and a list of distance rows.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DistanceToStationsEntity(
    @SerializedName("origin_addresses")
    val originAddresses: Collection<String>,
    @SerializedName("destination_addresses")
    val destinationAddresses: Collection<String>,
    @SerializedName("rows")
    val rows: List<DistanceRowEntity>
)
