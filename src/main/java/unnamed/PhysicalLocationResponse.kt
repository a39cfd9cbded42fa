package unnamed

import com.google.gson.annotations.SerializedName

/** The answer's data to getLocationByPhysicalReference: the station that holds the EVSE. */
data class PhysicalLocationResponse(@SerializedName("getLocationByPhysicalReference") val location: EvStationRemoteEntity?)
