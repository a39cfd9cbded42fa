package unnamed

import com.google.gson.annotations.SerializedName

/** A tutorial video's thumbnail image. */
data class ThumbnailTutorialVideosRemoteEntity(
    @SerializedName("imageURL") val imageURL: String?
)
