package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Represents remote restrictions.
 *
 * Provides optional limits for energy, power, duration, time of day and days of the week.
 *
 * @property startTime The optional start time for applying the restrictions.
 * @property endTime The optional end time for applying the restrictions.
 * @property minKwh The optional minimum energy in kilowatt-hours.
 * @property maxKwh The optional maximum energy in kilowatt-hours.
 * @property minPower The optional minimum power.
 * @property maxPower The optional maximum power.
 * @property minDuration The optional minimum duration.
 * @property maxDuration The optional maximum duration.
 * @property dayOfWeek The optional list of days of the week when these restrictions apply.
 */
data class RestrictionsRemoteEntity(
    @SerializedName("start_time")
    val startTime: String?,
    @SerializedName("end_time")
    val endTime: String?,
    @SerializedName("min_kwh")
    val minKwh: Double?,
    @SerializedName("max_kwh")
    val maxKwh: Double?,
    @SerializedName("min_power")
    val minPower: Double?,
    @SerializedName("max_power")
    val maxPower: Double?,
    @SerializedName("min_duration")
    val minDuration: Int?,
    @SerializedName("max_duration")
    val maxDuration: Int?,
    @SerializedName("day_of_week")
    val dayOfWeek: List<String>?,
)
