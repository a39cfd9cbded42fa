package unnamed

import com.google.gson.annotations.SerializedName

/** One origin's row of the distance service's answer: an element per destination, in order. */
data class DistanceRowEntity(
    @SerializedName("elements") val elements: List<DistanceMatrixElementRemoteEntity>?
)
