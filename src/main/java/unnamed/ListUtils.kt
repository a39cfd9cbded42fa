package unnamed

object ListUtils {
    @JvmStatic
    fun <T> listOf(element: T): List<T> = kotlin.collections.listOf(element)

    /** A read-only copy of a list that has been filled. */
    @JvmStatic
    fun <T> finalizeList(list: List<T>): List<T> = list.toList()

    @JvmStatic
    fun <T> first(list: List<T>): T = list.first()
}
