/*
 * Holds two nullable counts that Gson fills from the JSON keys achieved and max_times_repeatable.
 * The setters are private, so outside code can only read them. Equality, hashing and text output
 * all compare both fields by value.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class AisBehaviorRemoteEntity {
    @SerializedName("achieved")
    var achieved: Int? = null
        private set

    @SerializedName("max_times_repeatable")
    var maxTimesRepeatable: Int? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AisBehaviorRemoteEntity) return false
        if (achieved != other.achieved) return false
        if (maxTimesRepeatable != other.maxTimesRepeatable) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field counts as 0. For example, achieved=2 and maxTimesRepeatable=5 hash to
        // 31*2+5 = 67.
        var result = achieved?.hashCode() ?: 0
        result = 31 * result + (maxTimesRepeatable?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AisBehaviorRemoteEntity(achieved=$achieved, maxTimesRepeatable=$maxTimesRepeatable)"
    }
}
