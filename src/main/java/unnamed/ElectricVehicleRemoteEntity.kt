/*
 * Carries two integer polling intervals that Gson reads from JSON, with equality and hashing over
 * both intervals.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ElectricVehicleRemoteEntity {

    /**
     * The class keeps an implicit no-argument constructor, so an interval missing from the JSON
     * stays at its default of 0.
     */
    @SerializedName("ev_polling_interval")
    var evPollingInterval: Int = 0
        private set

    @SerializedName("ev_pre_plugged_polling_interval")
    var evPrePluggedPollingInterval: Int = 0
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ElectricVehicleRemoteEntity) return false

        if (evPollingInterval != other.evPollingInterval) return false
        if (evPrePluggedPollingInterval != other.evPrePluggedPollingInterval) return false

        return true
    }

    override fun hashCode(): Int {
        // Int.hashCode is the number itself, so intervals 30 and 60 hash to 31 * 30 + 60 = 990.
        var result = evPollingInterval.hashCode()
        result = 31 * result + evPrePluggedPollingInterval.hashCode()
        return result
    }

    override fun toString(): String {
        return "ElectricVehicleRemoteEntity(" +
                "evPollingInterval=$evPollingInterval, " +
                "evPrePluggedPollingInterval=$evPrePluggedPollingInterval)"
    }
}
