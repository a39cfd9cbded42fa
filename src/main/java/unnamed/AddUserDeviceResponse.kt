package unnamed

import com.google.gson.annotations.SerializedName

/** The answer's data to the addUserDevice mutation. */
data class AddUserDeviceResponse(@SerializedName("addUserDevice") val addUserDevice: Boolean?)
