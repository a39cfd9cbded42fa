package unnamed

import com.google.gson.annotations.SerializedName

/** The image of a promotional content card. */
data class ImageElement(
    @SerializedName("url") val url: String?
)
