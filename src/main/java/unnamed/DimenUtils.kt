package unnamed

/**
 * The dp-to-px conversion of ViewVisibility.kt under the object name its callers use.
 */
object DimenUtils {
    @JvmStatic
    fun dpToPx(dp: Float): Float = unnamed.dpToPx(dp)

    @JvmStatic
    fun dpToPx(dp: Int): Float = unnamed.dpToPx(dp)
}
