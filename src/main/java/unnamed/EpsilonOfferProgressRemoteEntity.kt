/*
 * Gson maps the JSON keys Visits and CyclicThreshold onto two nullable counts.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class EpsilonOfferProgressRemoteEntity(
    @SerializedName("Visits")
    val visits: Int?,
    @SerializedName("CyclicThreshold")
    val cyclicThreshold: Int?
)
