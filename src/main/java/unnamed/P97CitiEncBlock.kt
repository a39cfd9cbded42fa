/*
 * Gson-mapped holder for a single string serialized under the encCardData key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

internal data class P97CitiEncBlock(
    @SerializedName("encCardData")
    val encCardData: String
)
