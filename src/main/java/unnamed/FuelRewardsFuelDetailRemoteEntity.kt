/*
 * Gson maps one fuel grade's JSON object onto this class, keeping member and retail prices as
 * unparsed strings rather than numbers.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class FuelRewardsFuelDetailRemoteEntity(
    @field:SerializedName("fuelClassification") val fuelClassification: String,
    @field:SerializedName("longDescription") val longDescription: String,
    @field:SerializedName("memberFuelPrice") val memberFuelPrice: String,
    @field:SerializedName("retailFuelPrice") val retailFuelPrice: String,
    @field:SerializedName("shortDescription") val shortDescription: String
)
