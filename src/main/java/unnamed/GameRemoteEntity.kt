package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A class to deserialize each game networking object to.
 */
data class GameRemoteEntity(
    @SerializedName("image") val image: String, // Image address
    @SerializedName("title") val title: String, // Game title
    @SerializedName("name") val name: String,
    @SerializedName("url") val url: String // Game link
)
