package unnamed

import com.google.gson.annotations.SerializedName

/** A station's opening times: open all the time, or the regular hours of each weekday. */
data class OpeningTimesRemoteEntity(
    @SerializedName("twentyfourseven") val twentyFourSeven: Boolean?,
    @SerializedName("regular_hours") val regularHours: List<RegularHoursRemoteEntity>?
)
