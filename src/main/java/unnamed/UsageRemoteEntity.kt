/*
 * Gson-filled usage record; usageId has no public access, and dateTimeUtc is readable but
 * privately set.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class UsageRemoteEntity {
    @SerializedName("usageId")
    private var usageId: Int = 0

    @SerializedName("dateTimeUtc")
    lateinit var dateTimeUtc: String
        private set
}
