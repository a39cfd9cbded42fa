/*
 * Gson model of one tutorial video. Every field is nullable, so callers must handle null for any
 * key the response omits; titles and video ids arrive as lists of localized values.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TutorialVideosRemoteEntity(
    @SerializedName("category")
    val category: String?,
    @SerializedName("priority")
    val priority: Int?,
    @SerializedName("thumbnail")
    val thumbnail: ThumbnailTutorialVideosRemoteEntity?,
    @SerializedName("title")
    val title: List<LocalizedValueRemoteEntity>?,
    @SerializedName("youtubeId")
    val youtubeId: String?,
    @SerializedName("youtubeId_by_language")
    val youtubeIdByLanguage: List<LocalizedValueRemoteEntity>?
)
