package unnamed

object ListUtils {
    fun <T> listOf(element: T): List<T> = kotlin.collections.listOf(element)
}
