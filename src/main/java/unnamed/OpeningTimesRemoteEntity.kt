package unnamed

/** A station's opening times: open all the time, or the regular hours of each weekday. */
data class OpeningTimesRemoteEntity(
    @JsonName("twentyfourseven") val twentyFourSeven: Boolean?,
    @JsonName("regular_hours") val regularHours: List<RegularHoursRemoteEntity>?
)
