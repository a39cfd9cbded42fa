package unnamed

import com.google.gson.annotations.SerializedName

/** The station of a charge detail record: its id, name, address and the EVSE that charged. */
data class CdrLocation(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("evses") val evses: List<EvReceiptCdrEvseRemoteEntity>?,
    @SerializedName("country") val country: String? = null,
    @SerializedName("operator") val operator: OperatorRemoteEntity? = null
)
