/*
 * Gson-mapped distance matrix row holding the parsed "elements" JSON array.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DistanceMatrixRowEntity(
    @SerializedName("elements")
    val elements: List<DistanceMatrixElementRemoteEntity>
)
