/*
 * Holds one custom-data name and value pair, which Gson reads from the JSON keys CustomDataName
 * and CustomDataValue.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class EpsilonOfferCustomDataRemoteEntity(
    @SerializedName("CustomDataName")
    var customDataName: String,

    @SerializedName("CustomDataValue")
    var customDataValue: String,
)
