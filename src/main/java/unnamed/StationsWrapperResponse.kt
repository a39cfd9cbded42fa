package unnamed

import com.google.gson.annotations.SerializedName

data class StationsWrapperResponse(
    @SerializedName("data") val stations: List<StationEntity>
)
