package unnamed

/**
 * Every field is nullable, so a missing key in the payload leaves null rather than failing.
 */
data class TutorialVideosRemoteEntity(
    @ek1("category")
    val category: String?,
    @ek1("priority")
    val priority: Int?,
    @ek1("thumbnail")
    val image: ThumbnailTutorialVideosRemoteEntity?,
    @ek1("title")
    val title: List<LocalizedValueRemoteEntity>?,
    @ek1("youtubeId")
    val youtubeId: String?,
    @ek1("youtubeId_by_language")
    val youtubeIdByLanguage: List<LocalizedValueRemoteEntity>?
)
