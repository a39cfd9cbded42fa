/*
 * Gson target for one weekday's regular period, read from snake_case JSON keys. Hand-written
 * equals, hashCode and toString cover the weekday and both period strings.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class RegularHoursRemoteEntity {

    @SerializedName("weekday")
    var weekday: Int = 0

    /**
     * The period bounds are stored as raw text, and no time format is parsed or checked here.
     */
    @SerializedName("period_begin")
    var periodBegin: String? = null

    @SerializedName("period_end")
    var periodEnd: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if(other !is RegularHoursRemoteEntity) return false

        if (weekday != other.weekday) return false
        if (periodBegin != other.periodBegin) return false
        if (periodEnd != other.periodEnd) return false

        return true
    }

    override fun hashCode(): Int {
        var result = weekday.hashCode()
        // Null periods hash as 0, consistent with equals, which accepts null periods.
        result = 31 * result + (periodBegin?.hashCode() ?: 0)
        // Example: weekday 1 with both periods null hashes to (31*1+0)*31+0 = 961.
        result = 31 * result + (periodEnd?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RegularHoursRemoteEntity(weekday=$weekday, periodBegin=$periodBegin, periodEnd=$periodEnd)"
    }


}
