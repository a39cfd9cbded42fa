package unnamed

/** One slide of the tutorial pager: its title, its description (none hides it) and its image (none keeps the layout's). */
data class TutorialSlide(
    @JvmField val title: String,
    @JvmField val description: String? = null,
    @JvmField val imageRes: Int? = null
)
