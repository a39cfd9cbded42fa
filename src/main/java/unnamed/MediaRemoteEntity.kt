/*
 * Gson mapping of a media block holding image and video data.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class MediaRemoteEntity(
    @SerializedName("img") val image: ImageRemoteData,
    @SerializedName("video") val video: VideoRemoteData,
)
